package com.galrivia.translateenid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galrivia.translateenid";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.21";
  public static final int VERSION_CODE = 21;
}
