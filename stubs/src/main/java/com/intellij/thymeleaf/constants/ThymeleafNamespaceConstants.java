// Stand-in for the IDE.
package com.intellij.thymeleaf.constants;

public interface ThymeleafNamespaceConstants {
  String[] THYMELEAF_SPRING_SECURITY_3_URIS = springSecurityUris(3);
  String[] THYMELEAF_SPRING_SECURITY_4_URIS = springSecurityUris(4);
  String[] THYMELEAF_SPRING_SECURITY_5_URIS = springSecurityUris(5);
  String[] THYMELEAF_SPRING_SECURITY_6_URIS = springSecurityUris(6);

  private static String[] springSecurityUris(int version) {
    return new String[]{"http://www.thymeleaf.org/extras/spring-security", "http://www.thymeleaf.org/thymeleaf-extras-springsecurity" + version};
  }
}
