package com.briroria.ruyue.coach.client.lib_img;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.briroria.ruyue.coach.client.lib_img";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "glide";
  public static final int VERSION_CODE = 2010;
  public static final String VERSION_NAME = "2.0.1.0";
}
