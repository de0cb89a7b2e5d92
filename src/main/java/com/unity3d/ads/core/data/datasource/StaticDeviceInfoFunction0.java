/*
 * Wraps one AndroidStaticDeviceInfoDataSource with a case number, so a single Function0 class can
 * stand in for five separate getters on it. Invoke forwards the source to the static method that
 * the case picks.
 */
package com.unity3d.ads.core.data.datasource;

import kotlin.jvm.functions.Function0;

public final class StaticDeviceInfoFunction0 implements Function0 {
  public final int caseIndex;

  public final AndroidStaticDeviceInfoDataSource source;

  public StaticDeviceInfoFunction0(final AndroidStaticDeviceInfoDataSource source, final int caseIndex) {
    this.caseIndex = caseIndex;
    this.source = source;
  }

  @Override
public final Object invoke() {
    switch (caseIndex) {
      case 0: {
        return AndroidStaticDeviceInfoDataSource.a(source);
      }
      case 1: {
        return AndroidStaticDeviceInfoDataSource.d(source);
      }
      case 2: {
        return AndroidStaticDeviceInfoDataSource.c(source);
      }
      case 3: {
        return AndroidStaticDeviceInfoDataSource.b(source);
      }
      // Index 4, any higher index and any negative index all call e.
      default: {
        return AndroidStaticDeviceInfoDataSource.e(source);
      }
    }
}
}
