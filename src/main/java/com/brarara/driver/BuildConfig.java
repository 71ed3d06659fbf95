package com.brarara.driver;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brarara.driver";
  public static final String BUILD_TYPE = "release";
  public static final String HEAD = "https://www.service.example:8084/";
  public static final String API = "https://www.service.example:8084/mo/action/api/";
  public static final int VERSION_CODE = 179;
  public static final String VERSION_NAME = "1.3.6";
  public static final String FLAVOR = "driver_release";
}
