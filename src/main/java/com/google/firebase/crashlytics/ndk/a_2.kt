/*
 * A single class implements many callback interfaces. It captures one object b and a selector a.
 * Each interface method casts b to the type that method expects and forwards to one static or
 * instance call. Where one method serves several targets, a chooses the target, and every selector
 * without its own case falls to the else branch. A b that does not match the chosen branch makes
 * the call throw ClassCastException.
 */
package com.google.firebase.crashlytics.ndk

import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import collect.ReadOnlyList
import collect.SnapshotList
import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.EventListener
import com.applovin.shadow.okhttp3.internal.Util
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.inject.Provider
import com.ironsource.A
import com.ironsource.A9
import com.ironsource.B
import com.ironsource.D
import com.ironsource.F6
import com.ironsource.H
import com.ironsource.Qa
import com.ironsource.Yc
import com.ironsource.Yf
import com.ironsource.b6_2
import com.ironsource.c3_2
import com.ironsource.e3_2
import com.ironsource.wg_2
import com.ironsource.xg_2
import com.ironsource.zc_2
import com.mbridge.msdk.config.component.base.e_2
import com.mbridge.msdk.config.component.vc.VCCpt
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.z_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.smaato.sdk.core.SmaatoSdk
import com.smaato.sdk.ng.DeviceInfo
import com.smaato.sdk.ng.NextGen
import com.smaato.sdk.ng.api.RequestManager
import com.smaato.sdk.ng.contentinfo.AdFeedbackActivity
import com.smaato.sdk.ng.contentinfo.AdFeedbackView
import com.smaato.sdk.ng.models.AdRequest
import com.smaato.sdk.ng.models.AdRequestFactory
import com.smaato.sdk.ng.mraid.MRAIDView
import com.smaato.sdk.ng.utils.NextGenAdvertisingId
import com.smaato.sdk.ng.utils.browser.BrowserActivity
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import components.InstanceFactory
import deferred.ProviderHandler
import io.bidmachine.protobuf.rendering.Rendering
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.internal.Intrinsics
import nativecomponent.NativeComponentProxy
import sg.bigo.ads.U.h_2
import sg.bigo.ads.c1.L
import subtitle.CueSample
import subtitle.CueSampleWriter
import subtitle.TimedCues
import trackselection.SelectionParameters
import trackselection.TrackCandidate
import trackselection.TrackInfoFactory

/** Shared callback for several SDK interfaces; [a] selects the behaviour where one method serves more than one target. */
class a_2(@JvmField val b: Any?, @JvmField val a: Int) :
  ProviderHandler,
  Yc,
  D,
  e3_2,
  Yf.a_2,
  wg_2,
  com.mbridge.msdk.config.component.base.sub.c_2,
  com.mbridge.msdk.config.activity.backdispatcher.b_2,
  androidx.activity.result.ActivityResultCallback<Any?>,
  OnApplyWindowInsetsListener,
  NextGen.InitialisationListener,
  NextGenAdvertisingId.Listener,
  AdRequestFactory.Callback,
  MRAIDView.OnExpandCreativeFailListener,
  BrowserActivity.WebViewCloseListener,
  OnSuccessListener<Any?>,
  TrackInfoFactory,
  EventListener.Factory,
  Consumer<Any?>,
  h_2,
  InstanceFactory,
  io.bidmachine.utils.lazy.b_2<Any> {

  /**
   * Selector 2 routes to F6 and selector 5 to c3_2. Any other selector routes to zc_2.
   */
  override fun a(b: B, h: H): A {
    return when (a) {
      2 -> F6.c(this.b as F6, b, h)
      5 -> c3_2.l(this.b as c3_2, b, h)
      else -> zc_2.l(this.b as zc_2, b, h)
    }
  }

  /**
   * Every cue group is encoded with its duration into bytes, stamped with its start time, and
   * always appended to writer.samples. Only the write call below depends on the seek position.
   */
  override fun accept(o: Any) {
    val writer = b as CueSampleWriter
    val timedCues = o as TimedCues
    val startTimeUs = timedCues.startTimeUs
    val cues = timedCues.cues
    val encoded = com.moloco.sdk.internal.client_metrics_data.SdkUtils.toParcelBytes(timedCues.durationUs, cues)
    val sample = CueSample(startTimeUs, encoded)
    writer.samples.add(sample)
    // Samples ending before the seek position are kept but not written.
    val seekTimeUs = writer.seekTimeUs
    // When seekTimeUs holds this sentinel, the end-time test is skipped and the sample is written.
    // With a seek at 5,000,000 µs, a cue ending at 4,000,000 is only stored, while one ending at
    // 6,000,000 is written.
    if (seekTimeUs != -9223372036854775807L && timedCues.endTimeUs < seekTimeUs) {
      return
    }
    writer.writeSample(sample)
  }

  /**
   * The debug line is logged only when the tag is loggable at level 3, which is Log.DEBUG. The
   * provider's value is then stored in the proxy's component.
   */
  override fun handle(provider: Provider<*>) {
    val componentProxy = b as NativeComponentProxy
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
    }
    componentProxy.component.set(provider.get() as CrashlyticsNativeComponent)
  }

  /**
   * One TrackCandidate is built per track, in index order, each with the matching formatSupports
   * entry. An empty group yields an empty list. formatSupports needs at least group.length
   * entries, or indexing throws.
   */
  override fun create(rendererIndex: Int, group: TrackGroup, formatSupports: IntArray): SnapshotList {
    val parameters = b as SelectionParameters
    val builder = ReadOnlyList.builder()
    for (trackIndex in 0 until group.length) {
      builder.add(TrackCandidate(rendererIndex, group, trackIndex, parameters, formatSupports[trackIndex]))
    }
    return builder.build()
  }

  override fun cancel() {
    b6_2.b(b as ScheduledFuture<*>)
  }

  override fun create(call: Call): EventListener = Util.a(b as EventListener, call)

  override fun create(container: y3_2): Any? = CrashlyticsNdkRegistrar.a(b as CrashlyticsNdkRegistrar, container)

  /**
   * Selector 28 names a task; any other selector names a view component type.
   */
  override fun get_2(): Any =
    when (a) {
      28 -> "Unsupported TaskName - " + (b as Rendering.Phase.Event.Task.TaskName).name
      else -> "Unsupported ViewComponentType - " + (b as Rendering.Phase.ViewComponent.ViewComponentType).name
    }

  /**
   * Selector 11 serves MraidActivity and any other selector serves VastActivity. Both hand only
   * resultCode to the store installer. The VAST path logs the code and the data first.
   */
  override fun onActivityResult(o: Any?) {
    when (a) {
      11 -> {
        val activity = b as MraidActivity
        val result = o as ActivityResult
        // storeInstallerImpl is a lateinit property of the activity.
        val installer = activity.g
        // An unset installer throws UninitializedPropertyAccessException naming
        // storeInstallerImpl, so no result is delivered.
        if (installer == null) {
          Intrinsics.throwUninitializedPropertyAccessException("storeInstallerImpl")
          return
        }
        installer.a(result.resultCode)
      }
      else -> {
        val activity = b as VastActivity
        val result = o as ActivityResult
        MolocoLogger.info("VastActivity", "Activity result received: resultCode=${result.resultCode}")
        MolocoLogger.info("VastActivity", "Activity result received: resultData=${result.data}")
        val installer = activity.d_4
        if (installer == null) {
          Intrinsics.throwUninitializedPropertyAccessException("storeInstallerImpl")
          return
        }
        installer.a(result.resultCode)
      }
    }
  }

  /**
   * Selector 12 passes the insets to z_2.a with a captured function. Any other selector passes
   * them to AndroidWebViewContainer.
   */
  override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    return when (a) {
      12 -> z_2.a(b as Function1<Any?, Unit>, v, insets)
      else -> AndroidWebViewContainer.b(b as AndroidWebViewContainer, v, insets)
    }
  }

  /**
   * Selector 17 notifies AdFeedbackActivity and any other selector notifies AdFeedbackView.
   */
  override fun onExpandFailed() {
    when (a) {
      17 -> AdFeedbackActivity.b(b as AdFeedbackActivity)
      else -> AdFeedbackView.a(b as AdFeedbackView)
    }
  }

  override fun onInitialisationFinished(z: Boolean) {
    SmaatoSdk.a(b as SmaatoSdk.SmaatoSdkInitialisationListener, z)
  }

  override fun onNextGenAdvertisingIdFinish(advertisingId: String?, limitAdTracking: Boolean?) {
    DeviceInfo.c(b as DeviceInfo, advertisingId, limitAdTracking)
  }

  override fun onRequestCreated(adRequest: AdRequest?) {
    RequestManager.a(b as RequestManager, adRequest)
  }

  /**
   * The captured object is cast to b_2 from the Unity datasource package and passed with the raw
   * success value.
   */
  override fun onSuccess(o: Any?) {
    AndroidAppSetIdDataSource.a(b as com.unity3d.ads.core.data.datasource.b_2, o)
  }

  override fun onWebViewCloseRequested() {
    BrowserActivity.b(b as BrowserActivity)
  }

  override fun a_6(z: Boolean): c3_2 {
    return Qa.b(b as Qa, z)
  }

  override fun a(s: String?): String? {
    return (b as L).a(s)
  }

  override fun a() {
    VCCpt.g(b as VCCpt)
  }

  override fun a(d: com.mbridge.msdk.config.component.base.d_2?, z: Boolean) {
    com.mbridge.msdk.config.component.base.a_2.c(b as e_2, d, z)
  }

  /**
   * Selector 6 schedules the function through xg_2.b on the thread helper. Any other selector uses
   * xg_2.e with a plain Handler.
   */
  override fun a(function: Function0<Unit>) {
    when (a) {
      6 -> xg_2.b(b as com.ironsource.environment.thread.b_2, function)
      else -> xg_2.e(b as Handler, function)
    }
  }

  override fun a(z: Boolean) {
    A9.c(b as A9, z)
  }
}
