/*
 * Binds two objects and a case number into one Function0. Case 0 passes a dynamic device-info
 * source and its volume content observer to a static handler. Any other index passes a
 * MaxAdRevenueListener and a Bundle to that listener's static b, so both objects must match the
 * chosen case's casts.
 */
package com.unity3d.ads.core.data.datasource;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class PairedFunction0 implements Function0 {
  public final int caseIndex;
  public final Object first;
  public final Object second;

  public PairedFunction0(final int caseIndex, Object first, Object second) {
    this.caseIndex = caseIndex;
    this.first = first;
    this.second = second;
  }

  @Override
public final Object invoke() {
    switch (caseIndex) {
      case 0: {
        return AndroidDynamicDeviceInfoDataSource$volumeSettingsChange$1.e((AndroidDynamicDeviceInfoDataSource) first,
          (AndroidDynamicDeviceInfoDataSource$volumeSettingsChange$1$contentObserver$1) second);
      }
      default: {
        return MaxAdRevenueListener.b((MaxAdRevenueListener) first, (Bundle) second);
      }
    }
}
}
