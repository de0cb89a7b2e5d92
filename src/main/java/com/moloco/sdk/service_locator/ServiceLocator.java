/*
 * Keeps a lazily built renderer holder and makes a new RendererHost on each createAdRenderer call
 * from the media cache repository and the error reporting service.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.error.crash.anr.AnrInitializer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererHost;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ServiceLocator {
   public static final Lazy rendererHolder$delegate = LazyKt.lazy(new AnrInitializer(28));

   public static RendererHost createAdRenderer() {
      return new RendererHost(2, MediaModule.mediaCacheRepository(), AnalyticsModule.errorReportingService());
   }
}
