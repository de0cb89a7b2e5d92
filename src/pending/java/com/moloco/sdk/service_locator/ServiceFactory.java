package com.moloco.sdk.service_locator;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import appcontext.ContextProvider;

import com.google.android.gms.internal.ads.ms;
import com.moloco.sdk.InitResponse;
import com.moloco.sdk.UploadConfig;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.acm.recorder.RecorderFactory;
import com.moloco.sdk.internal.bidresponsecapture.BidResponseCaptureConfig;
import com.moloco.sdk.internal.bidresponsecapture.BidResponseCaptureGate;
import com.moloco.sdk.internal.bidresponsecapture.BidResponseCaptureUploader;
import com.moloco.sdk.internal.bidsession.BidSessionService;
import com.moloco.sdk.internal.configs.ConfigProvider;
import com.moloco.sdk.internal.configs.CrashTunablesHolder;
import com.moloco.sdk.internal.error.ErrorReportingService;
import com.moloco.sdk.internal.error.api.NullSupplier;
import com.moloco.sdk.internal.error.crash.CrashHandler;
import com.moloco.sdk.internal.error.crash.CrashReportBuilder;
import com.moloco.sdk.internal.error.crash.CrashReportRecorder;
import com.moloco.sdk.internal.error.crash.CrashReportingTunables;
import com.moloco.sdk.internal.error.crash.CrashStorage;
import com.moloco.sdk.internal.error.crash.anr.AppExitInfoAnrReporter;
import com.moloco.sdk.internal.error.crash.anr.StackTraceParser;
import com.moloco.sdk.internal.error.crash.data.CrashReportStore;
import com.moloco.sdk.internal.error.crash.data.local.CrashReportDb;
import com.moloco.sdk.internal.error.crash.data.network.CrashReportingEndpoint;
import com.moloco.sdk.internal.error.crash.delivery.CrashReportDeliverer;
import com.moloco.sdk.internal.error.crash.delivery.CrashReportScheduler;
import com.moloco.sdk.internal.error.crash.delivery.CrashReportSchedulerImpl;
import com.moloco.sdk.internal.error.crash.delivery.ReferenceInvoker0;
import com.moloco.sdk.internal.error.crash.delivery.ReferenceInvoker2;
import com.moloco.sdk.internal.error.crash.filters.SdkCrashFilter;
import com.moloco.sdk.internal.ilrd.IlrdService;
import com.moloco.sdk.internal.services.AdDataService;
import com.moloco.sdk.internal.services.AnalyticsLifecycleObserver;
import com.moloco.sdk.internal.services.AppInfoService;
import com.moloco.sdk.internal.services.AudioInfoService;
import com.moloco.sdk.internal.services.DeviceInfoService;
import com.moloco.sdk.internal.services.LocaleInfoService;
import com.moloco.sdk.internal.services.NetworkInfoService;
import com.moloco.sdk.internal.services.ScreenInfoService;
import com.moloco.sdk.internal.services.SdkSettingsService;
import com.moloco.sdk.internal.services.SessionCounterStorage;
import com.moloco.sdk.internal.services.SessionService;
import com.moloco.sdk.internal.services.SingleObserverBackgroundThenForegroundAnalyticsListener;
import com.moloco.sdk.internal.services.StorageInfoService;
import com.moloco.sdk.internal.services.analytics.AnalyticsDependencies;
import com.moloco.sdk.internal.services.config.ConfigService;
import com.moloco.sdk.internal.services.init.InitEventTracker;
import com.moloco.sdk.internal.services.init.InitRequestService;
import com.moloco.sdk.internal.services.init.InitService;
import com.moloco.sdk.internal.services.usertracker.UserTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentWorkScheduler;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlin.Result;
import kotlin.ResultKt;

import plugin.ClientPlugin;

import scheduler.SchedulerImpl;

import storage.CrashReportLocalSource;

import support.ContextBoundFactory;

// Builds one service locator dependency; the type selects which one.
public final class ServiceFactory implements Function0 {
  /**
   * Selects which case invoke builds. Cases 7, 8, 11 and 20 are also created from inside this
   * class, so renumbering must update those call sites.
   */
  public final int type;

  public ServiceFactory(int type) {
    this.type = type;
  }

  @Override
  public final Object invoke() {
      switch (type) {
          case 0:
              {
                  AnalyticsDependencies analyticsDependencies = (AnalyticsDependencies) AnalyticsModule.analyticsDependencies.getValue();
                  SessionCounterStorage sessionCounterStorage = SessionModule.sessionCounterStorage();
                  return new SingleObserverBackgroundThenForegroundAnalyticsListener(analyticsDependencies, sessionCounterStorage);
              }
          case 1:
              return new AnalyticsLifecycleObserver(ProcessLifecycleOwner.get().getLifecycle(), (SingleObserverBackgroundThenForegroundAnalyticsListener) AnalyticsModule.analyticsListener.getValue());
          case 2:
              {
                  ConfigService configService = ConfigModule.configService();
                  SessionCounterStorage sessionCountRepository = SessionModule.sessionCounterStorage();
                  PersistentTransport transport = PersistentTransportProvider.getTransport();
                  // Error reporting is given NullSupplier as its context provider, while the crash
                  // plugin in case 12 is given the crash storage through type 20.
                  NullSupplier contextProvider = NullSupplier.instance;
                  ClientPlugin errorTrackerService = new ClientPlugin(sessionCountRepository, transport, contextProvider);

                  return new ErrorReportingService(configService, errorTrackerService);
              }
          case 3:
              {
                  Context context = ContextProvider.get(null);
                  return new IlrdService(context);
              }
          case 4:
              {
                  SdkSettingsService sdkSettingsService = (SdkSettingsService) SettingsModule.sdkSettingsService.getValue();
                  SessionCounterStorage sessionCounterStorage2 = SessionModule.sessionCounterStorage();
                  return new BidSessionService(sdkSettingsService, sessionCounterStorage2);
              }
          case 5:
              // The gate receives a factory rather than a config, so case 7 runs when the gate
              // invokes it and can see an init response stored after this point.
              return new BidResponseCaptureGate(new ServiceFactory(7));
          case 6:
              {
                  SchedulerImpl schedulerImpl = SchedulerModule.scheduler();
                  BidResponseCaptureGate bidResponseCaptureGate = (BidResponseCaptureGate) BidResponseCaptureModule.captureGate.getValue();
                  // Capture options are likewise read through type 8 when the uploader asks for
                  // them, not fixed at construction.
                  ServiceFactory configProvider = new ServiceFactory(8);
                  return new BidResponseCaptureUploader(schedulerImpl, bidResponseCaptureGate, configProvider);
              }
          case 7:
              {
                  BidResponseCaptureConfig bundledDefaults = BidResponseCaptureConfig.DEFAULT;
                  MolocoAds molocoAds = MolocoAds.INSTANCE;
                  InitResponse initResponse = ((InitService) MolocoAds.initService.getValue()).initResponse;
                  BidResponseCaptureConfig effectiveConfig;
                  if (StringsKt.isBlank("")) {
                      effectiveConfig = BidResponseCaptureConfig.DEFAULT;
                  } else {
                      int defaultMaxUploads = BidResponseCaptureConfig.DEFAULT.maxUploadsPerSession;
                      effectiveConfig = new BidResponseCaptureConfig(true, "", 1.0, defaultMaxUploads);
                  }
                  // A disabled bundled config falls back to the one delivered with the init response.
                  if (!effectiveConfig.enabled) {
                      if (initResponse != null) {
                          if (!initResponse.hasBidResponseCaptureConfig()) {
                              // An init response that carries no capture config is treated like a
                              // missing one, so the default is used.
                              initResponse = null;
                          }
                          if (initResponse != null) {
                              UploadConfig config = initResponse.getBidResponseCaptureConfig();
                              if (config != null) {
                                  boolean enabled = config.getEnabled();
                                  String uploadUrl = config.getUploadUrl();
                                  double sampleRate = config.getSampleRate();
                                  // A server maximum of 0 counts as unset and becomes 10. Any
                                  // other value, negative included, passes through, so 3 stays 3.
                                  int maxUploadsPerSession = config.getMaxUploadsPerSession() == 0 ? 10 : config.getMaxUploadsPerSession();
                                  // The server config is returned as sent, even when it has
                                  // enabled set to false.
                                  return new BidResponseCaptureConfig(enabled, uploadUrl, sampleRate, maxUploadsPerSession);
                              }
                          }
                      }
                      // Reached when there is no init response or no capture config in it.
                      effectiveConfig = BidResponseCaptureConfig.DEFAULT;
                  }
                  return effectiveConfig;
              }
          case 8:
              {
                  MolocoAds molocoAds = MolocoAds.INSTANCE;
                  InitResponse initResponse = ((InitService) MolocoAds.initService.getValue()).initResponse;
                  // Returns null until InitService holds an init response.
                  return initResponse != null ? initResponse.getCaptureOptions() : null;
              }
          case 9:
              return new ConfigService();
          case 10:
              return android.support.v4.media.session.b_2.H();
          case 11:
              return DeviceModule.deviceInfoService().getInfo().userAgent;
          case 12:
              {
                  List filters = kotlin.collections.CollectionsKt.listOf(new SdkCrashFilter());

                  ClientPlugin plugin = new ClientPlugin(
                          SessionModule.sessionCounterStorage(),
                          PersistentTransportProvider.getTransport(),
                          new ServiceFactory(20)
                  );

                  MetricsRecorder recorder = RecorderFactory.getRecorder();

                  ClientPlugin plugin3 = new ClientPlugin(filters, plugin, recorder);

                  return new CrashHandler(
                          plugin3
                  );
              }
          case 13:
              {
                  Object tunables;
                  // Any Throwable from reading remote config, including from configService itself,
                  // falls back to CrashReportingTunables.DEFAULT, so crash handling still gets
                  // tunables.
                  try {
                      Result.Companion companion = Result.Companion;
                      ConfigService configService = ConfigModule.configService();
                      tunables = ((ConfigProvider) configService.getConfig(ConfigProvider.class,
                              CrashTunablesHolder.defaultTunables)).crashReportingTunables;
                  } catch (Throwable throwable) {
                      Result.Companion companion = Result.Companion;
                      tunables = ResultKt.createFailure(throwable);
                  }
                  // Only a caught failure maps to DEFAULT. A null crashReportingTunables is not a
                  // failure and is returned as null.
                  return (CrashReportingTunables) (tunables instanceof Result.Failure
                          ? CrashReportingTunables.DEFAULT : tunables);
              }
          case 14:
              {
                  CrashReportLocalSource localSource = new CrashReportLocalSource(CrashReportDb.Companion.getInstance(ContextProvider.get(null)).crashReportDao());
                  // Passed as a provider rather than a value, so the store reads tunables when it
                  // needs them.
                  ServiceFactory tunablesProvider = CrashModule.tunablesProvider;
                  return new CrashReportStore(localSource, tunablesProvider);
              }
          case 15:
              {
                  Context context = ContextProvider.get(null);
                  PersistentWorkScheduler workScheduler = new PersistentWorkScheduler(context);
                  CrashReportStore crashReportStore = (CrashReportStore) CrashModule.crashReportStore.getValue();
                  return new CrashReportSchedulerImpl(workScheduler, crashReportStore);
              }
          case 16:
              {
                  CrashReportStore db = (CrashReportStore) CrashModule.crashReportStore.getValue();
                  SchedulerImpl clientFactory = SchedulerModule.scheduler();
                  CrashReportingEndpoint requestFactory = (CrashReportingEndpoint) CrashModule.crashReportingEndpoint.getValue();
                  ms store = new ms(
                          clientFactory,
                          requestFactory != null ? requestFactory.url : null
                  );
                  ServiceFactory userAgentProvider = new ServiceFactory(11);
                  NetworkInfoService networkInfoService = (NetworkInfoService) DeviceModule.networkInfoService.getValue();
                  // The name and JVM signature strings must match
                  // NetworkInfoService.isNetworkAvailable, or the bound reference will not
                  // describe the method it calls.
                  ReferenceInvoker0 isNetworkAvailable = new ReferenceInvoker0(0,
                          networkInfoService, NetworkInfoService.class, "isNetworkAvailable", "isNetworkAvailable()Z", 0, 5);
                  ServiceFactory tunablesProvider = CrashModule.tunablesProvider;
                  CrashReportRecorder crashReportRecorder = (CrashReportRecorder) CrashModule.crashReportRecorder.getValue();
                  // The signature string must match recordReportOutcome's parameters, a
                  // DeliveryOutcome and a String, returning void.
                  ReferenceInvoker2 recordReportOutcome = new ReferenceInvoker2(2,
                          crashReportRecorder, CrashReportRecorder.class, "recordReportOutcome",
                          "recordReportOutcome(Lcom/moloco/sdk/internal/error/crash/delivery/DeliveryOutcome;Ljava/lang/String;)V",
                          0, 1);

                  return new CrashReportDeliverer(
                          db,
                          store,
                          userAgentProvider,
                          isNetworkAvailable,
                          tunablesProvider,
                          recordReportOutcome
                  );
              }
          case 17:
              {
                  MetricsRecorder recorder2 = RecorderFactory.getRecorder();
                  return new CrashReportRecorder(recorder2);
              }
          case 18:
              {
                  ContextBoundFactory listener2 = new ContextBoundFactory(ContextProvider.get(null), 24);
                  Context context3 = ContextProvider.get(null);
                  androidx.emoji2.text.l_2 aSuccess = new androidx.emoji2.text.l_2(context3, 1);
                  StackTraceParser stackTraceParser = new StackTraceParser();
                  CrashReportStore crashReportWriter = (CrashReportStore) CrashModule.crashReportStore.getValue();
                  CrashReportRecorder crashReportRecorder = (CrashReportRecorder) CrashModule.crashReportRecorder.getValue();
                  return new AppExitInfoAnrReporter(listener2,
                          aSuccess,
                          stackTraceParser,
                          crashReportWriter,
                          crashReportRecorder,
                          CrashModule.tunablesProvider);
              }
          case 19:
              // Building CrashStorage reads the store, scheduler, deliverer, recorder and ANR
              // reporter holders, plus the config, device, app, storage and session services.
              return new CrashStorage(
                      ContextProvider.get(null),
                      new CrashReportBuilder(CrashModule.tunablesProvider, 0),
                      (CrashReportStore) CrashModule.crashReportStore.getValue(),
                      (CrashReportScheduler) CrashModule.crashReportScheduler.getValue(),
                      (CrashReportDeliverer) CrashModule.crashReportDeliverer.getValue(),
                      ConfigModule.configService(),
                      DeviceModule.deviceInfoService(),
                      DeviceModule.appInfoService(),
                      (StorageInfoService) DeviceModule.storageInfoService.getValue(),
                      (SessionService) SessionModule.sessionService.getValue(),
                      (CrashReportRecorder) CrashModule.crashReportRecorder.getValue(),
                      (AppExitInfoAnrReporter) CrashModule.anrReporter.getValue()
              );
          case 20:
              // Returns the value held by CrashModule instead of building a new CrashStorage as
              // case 19 does.
              return (CrashStorage) CrashModule.crashStorage.getValue();
          case 21:
              return new DeviceInfoService(ContextProvider.get(null));
          case 22:
              return new AppInfoService(ContextProvider.get(null));
          case 23:
              return new ScreenInfoService(ContextProvider.get(null));
          case 24:
              return new StorageInfoService(ContextProvider.get(null));
          case 25:
              return new AudioInfoService(ContextProvider.get(null));
          case 26:
              return new LocaleInfoService(ContextProvider.get(null));
          case 27:
              return new AdDataService(ContextProvider.get(null));
          case 28:
              {
                  PersistentTransport eventPersistentTransport = PersistentTransportProvider.getTransport();
                  return new InitEventTracker(eventPersistentTransport);
              }
          default:
              // Every type not listed above, including negatives and values over 28, builds an
              // InitRequestService.
              return new InitRequestService(
                      DeviceModule.appInfoService(),
                      DeviceModule.deviceInfoService(),
                      (UserTracker) UserTrackerModule.userTracker.getValue(),
                      SchedulerModule.scheduler(),
                      (SessionService) SessionModule.sessionService.getValue()
              );

          }
  }
}
