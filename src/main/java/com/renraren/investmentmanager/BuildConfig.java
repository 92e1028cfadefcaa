package com.renraren.investmentmanager;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renraren.saas_cloud";
  public static final String BUILD_TYPE = "release";
  /**
   * Offline-push business ids of the IM console (Huawei, Xiaomi). None is configured for this
   * build; 0 is the value MessageManager reads as "no offline push".
   */
  public static final long PRIMARY_ID = 0L;
  public static final long TERTIARY_ID = 0L;
}
