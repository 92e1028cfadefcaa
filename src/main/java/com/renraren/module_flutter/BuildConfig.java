package com.renraren.module_flutter;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renraren.module_flutter";
  public static final String BUILD_TYPE = "release";
}
