/*
 * A Runnable that captures one object and an int selector. run casts the object to the type its
 * selector expects and makes one deferred call on it. Selectors 0 to 28 each forward to a single
 * method. Any other value runs the setup of a live, blurred video layer on a view from the blur
 * package. That setup is done at most once per view, because it checks and sets the view's l
 * field. A selector that does not match the captured type makes run throw ClassCastException.
 */
package com.google.android.exoplayer2.offline

import android.graphics.Shader
import android.os.Build
import android.view.TextureView
import android.widget.FrameLayout
import app.core.MraidBridgeController
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.gms.internal.ads.bb
import com.ironsource.Ib
import com.ironsource.Oe
import com.ironsource.Tb
import com.ironsource.We
import com.ironsource.Xe
import com.ironsource.ha
import com.ironsource.i9
import com.ironsource.lf
import com.ironsource.mb_2
import com.ironsource.mediationsdk.adquality.AdQualityBridge
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.sdk.controller.ControllerActivity
import com.ironsource.tg_2
import com.ironsource.yc_2
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.moloco.sdk.internal.MolocoLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dispatch.DispatchPayload

/** Shared runnable; [a] selects which deferred call runs on [b_4]. */
class q_2(@JvmField val b_4: Any?, @JvmField val a: Int) : Runnable {

  override fun run() {
    when (a) {
      0 -> (b_4 as r_2).a()
      1 -> DefaultTimeBar.b(b_4 as DefaultTimeBar)
      2 -> StyledPlayerControlView.a(b_4 as StyledPlayerControlView)
      3 -> SphericalGLSurfaceView.a(b_4 as SphericalGLSurfaceView)
      4 -> Ib.e(b_4 as Class<*>)
      5 -> Ib.f(b_4 as mb_2)
      6 -> Tb.b(b_4 as Tb)
      7 -> We.p(b_4 as We)
      8 -> Xe.f(b_4 as Oe)
      9 -> Xe.c(b_4 as IronSourceError)
      10 -> Xe.d(b_4 as lf)
      11 -> ha.d(b_4 as DispatchPayload)
      12 -> AdQualityBridge.a(b_4 as AdQualityBridge)
      13 -> ControllerActivity.b(b_4 as ControllerActivity)
      14 -> com.ironsource.sdk.controller.v_2.b(b_4 as com.ironsource.sdk.controller.v_2)
      15 -> tg_2.f(b_4 as tg_2)
      16 -> tg_2.h(b_4 as i9)
      17 -> tg_2.b.b(b_4 as tg_2.b)
      18 -> yc_2.Q(b_4 as yc_2)
      19 -> (b_4 as com.mbridge.msdk.config.component.common.network.retry.c_2).b()
      20 ->
        com.mbridge.msdk.config.component.info.provider.subprovider.a_2.a(
          b_4 as com.mbridge.msdk.config.component.info.provider.subprovider.a_2
        )
      21 ->
        com.mbridge.msdk.config.component.info.provider.subprovider.b_2.a(
          b_4 as com.mbridge.msdk.config.component.info.provider.subprovider.b_2
        )
      22 -> (b_4 as com.mbridge.msdk.config.component.common.network.d_2).b()
      23 ->
        com.mbridge.msdk.config.component.status.b_2.a(b_4 as com.mbridge.msdk.config.component.status.b_2)
      24 -> MoreOfferContainerView.b(b_4 as MoreOfferContainerView)
      25 -> com.mbridge.msdk.config.dynamic.utils.g_2.a(b_4 as com.mbridge.msdk.config.dynamic.utils.g_2)
      26 -> com.mbridge.msdk.config.manager.a_2.g(b_4 as com.mbridge.msdk.config.manager.a_2)
      // The controller's webView is used as the coroutine scope, so the launched block runs under
      // that scope with the controller captured.
      27 -> {
        val controller = b_4 as MraidBridgeController
        @Suppress("UNCHECKED_CAST")
        (controller.webView as CoroutineScope).launch(
          block = androidx.room.c_2(controller, null, 1) as suspend CoroutineScope.() -> Unit,
        )
      }
      28 -> (b_4 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o_2).destroy()
      else -> {
        val v = b_4 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.a_2
        // n is cleared on every run, including runs that end at the attach check below.
        v.n = null
        // Only one live layer is brought up, and only while attached.
        if (v.isAttachedToWindow && v.l == null) {
          val factory = v.e
          // A missing factory and a factory that returns null take the same path: a log line, and
          // no layer.
          val rawPlayer =
            if (factory != null) {
              factory.invoke() as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.h_2?
            } else {
              null
            }
          if (rawPlayer == null) {
            MolocoLogger.info(
              "BlurredVideoBg",
              "[blur] no live factory — gap stays black (API < 31?)",
            )
          } else {
            // l is set before the TextureView check. A player without a TextureView therefore
            // still counts as the live layer, and later runs skip setup.
            v.l = rawPlayer
            val live = rawPlayer.S() as? TextureView
            if (live == null) {
              MolocoLogger.info(
                "BlurredVideoBg",
                "[blur] live player has no TextureView — gap stays black",
              )
            } else {
              val sdkInt = Build.VERSION.SDK_INT
              MolocoLogger.info(
                "BlurredVideoBg",
                "[blur] bringing up live layer (api=$sdkInt)",
              )
              // View.setRenderEffect exists only from API 31. On older devices the live view is
              // added without blur.
              if (sdkInt >= 31) {
                // The same factor is used on both axes. For example, h of 20 and i of 4 give 5 for
                // x and y.
                val scale = v.h / v.i
                val tileMode = Shader.TileMode.CLAMP
                live.setRenderEffect(bb.f(scale, scale))
              }
              live.alpha = 1.0f
              // Both -1 values are MATCH_PARENT, so the live view fills the container.
              v.addView(live, FrameLayout.LayoutParams(-1, -1))
              v.c(live)
            }
            if (live != null) {
              // The player is wired up only once a TextureView exists. It receives v.a, seeks to
              // v.p, and then v.a() runs.
              v.k = live
              rawPlayer.a(v.a)
              rawPlayer.seekTo(v.p)
              v.a()
              val scope = v.m
              // With no scope in m, the player is set up but the follow-up coroutine is not
              // launched.
              if (scope != null) {
                @Suppress("UNCHECKED_CAST")
                scope.launch(
                  block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RendererSuspendLambda(
                    rawPlayer,
                    v,
                    null,
                    10,
                  ) as suspend CoroutineScope.() -> Unit,
                )
              }
            }
          }
        }
      }
    }
  }
}
