package com.brarara.driver;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brarara.driver";
  public static final String BUILD_TYPE = "release";
  /** The server: the system property "driver.server" where one is set (runs point it at the backend stand-in). */
  public static final String HEAD = System.getProperty("driver.server", "https://www.service.example:8084/");
  public static final String API = HEAD + "mo/action/api/";
  public static final int VERSION_CODE = 179;
  public static final String VERSION_NAME = "1.3.6";
  public static final String FLAVOR = "driver_release";
}
