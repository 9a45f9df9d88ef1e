package com.example.npm.webview;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.queenbee.kqomde.lqmoawd";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "测试项";
  public static final int VERSION_CODE = 19;
  public static final String VERSION_NAME = "19.1.1";
  public static final String url = "  http://m.site.example/     ";
  public static final Integer app_id = 227977;
}
