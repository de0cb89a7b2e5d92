package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.error.crash.anr.AnrFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererHost;

import lazy.LazyFactory;
import lazy.LazyHolder;

public abstract class ServiceLocator {
   public static final LazyHolder rendererHolder$delegate = LazyFactory.create(new AnrFactory(28));

   /**
    * Each call builds a new RendererHost from the media cache repository and the error reporting
    * service.
    */
   public static RendererHost createAdRenderer() {
      return new RendererHost(2, MediaModule.mediaCacheRepository(), AnalyticsModule.errorReportingService());
   }
}
