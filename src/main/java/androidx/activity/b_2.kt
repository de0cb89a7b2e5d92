/*
 * A single Function0 dispatches on the integer kind to many unrelated bodies, and each body casts
 * the captured target to the type that branch expects, so pairing a target with the wrong kind
 * fails with ClassCastException only when invoked. Most branches read a member of the target or
 * forward it to a static helper. Several build StateFlows by combining two flows and starting them
 * eagerly in a scope taken from the target, and others clear fields or cancel a job. Kind 22 hands
 * the target to collectTrackings, which walks nested creative lists and assembles one result
 * object from them.
 */
package androidx.activity

import android.content.Context
import android.os.PowerManager
import android.text.TextUtils

import app.measurement.ComponentRouter

import com.ironsource.S2
import com.ironsource.Tc
import com.ironsource.dc_2
import com.ironsource.rc_2
import com.ironsource.x6_2
import com.moloco.sdk.internal.ortb.model.y_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.v_2
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.adplayer.WebViewAdPlayer
import com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource
import com.unity3d.services.ads.offerwall.OfferwallEvent

import compose.runtime.StateValue

import kotlin.jvm.internal.Ref

import registry.EventRegistry

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn


/**
 * Shared function object whose body is selected by [kind]; [target] is the captured value.
 */
class b_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {

    /**
     * Stores only model as the target and fixes kind to 22, so invoke routes it to
     * collectTrackings; the outer argument is not stored.
     */
    constructor(
        outer: v_2,
        model: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.f_2?
    ) : this(model, 22)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        // Any kind outside 0 to 28, negatives included, falls to the else branch, which treats the
        // target as a ClassNotFoundException.
        return when (this.kind) {
            0 -> {
                // Called through Activity: ComponentActivity's newer AndroidX interfaces are not on the class path; the call still dispatches to its override.
                (this.target as ComponentActivity as android.app.Activity).reportFullyDrawn()
                // reportFullyDrawn returns nothing, so this branch yields null.
                null
            }

            1 -> S2.S(this.target as S2)
            2 -> Tc.c(this.target as Tc)
            3 -> dc_2.W0(this.target as dc_2)
            4 -> rc_2.M(this.target as rc_2)
            5 -> x6_2.S(this.target as x6_2)
            // The Context is the target's own target field, not the captured value itself; the
            // string "power" is the PowerManager service name.
            6 -> ((this.target as ComponentRouter).target as Context).getSystemService("power") as PowerManager

            7 -> {
                val logging = this.target as com.google.firebase.b_2
                // Reads a system property through reflection on the hidden SystemProperties class;
                // any failure in lookup, invocation or the String cast yields null.
                val value: String? = try {
                    val property = Class.forName("android.os.SystemProperties")
                        .getMethod("get", String::class.java)
                        .invoke(null, "debug.moloco.internal_logging") as String
                    try {
                        // An empty property becomes null, so a missing, empty or unreadable
                        // property all end up as false below.
                        if (!TextUtils.isEmpty(property)) property else null
                    } catch (e: Exception) {
                        property
                    }
                } catch (e: Exception) {
                    null
                }
                // parseBoolean is true only for "true" ignoring case: "TRUE" gives true, while "1"
                // or "yes" give false.
                logging.b = java.lang.Boolean.parseBoolean(value)
                Unit
            }

            8 -> (this.target as com.moloco.sdk.internal.g_2).a.p()

            // Falls back to the static f() when b is null or its a is null.
            9 -> (this.target as com.moloco.sdk.internal.ilrd.i).b?.a
                ?: com.mbridge.msdk.advanced.manager.e_2.f()

            10 -> (this.target as com.moloco.sdk.internal.publisher.nativead.c_2).b.i

            11 -> (this.target as y_2).d.d

            12 -> {
                val model = this.target as com.moloco.sdk.internal.publisher.nativead.model.n_2
                model.a + model.b + model.c + model.d
            }

            // True for tablet-sized screens: a smallest width of 600 gives true, 599 gives false.
            13 -> (this.target as com.moloco.sdk.internal.services.t_2).a.resources.configuration.smallestScreenWidthDp >= 600

            // The listener is optional; when it is null nothing is called and Unit is still
            // returned.
            14 -> {
                (this.target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c_2).adShowListener?.c()
                Unit
            }

            15 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j_2.c(
                this.target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j_2
            )

            16 -> {
                val renderer = this.target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l_2
                // stateIn with Eagerly starts collecting at once in scope e, and the state reads
                // false until the combined flow first emits.
                combine(renderer.h, renderer.f.h, com.moloco.sdk.internal.publisher.u0_2(3, null, 3)).stateIn(
                    renderer.e,
                    SharingStarted.Eagerly,
                    false
                )
            }

            17 -> {
                val renderer = this.target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o_2
                // Same shape as kind 16, using m, the flow from k.l() and a different u0_2
                // selector.
                combine(renderer.m, renderer.k.l(), com.moloco.sdk.internal.publisher.u0_2(3, null, 4)).stateIn(
                    renderer.e,
                    SharingStarted.Eagerly,
                    false
                )
            }

            18 -> {
                val jobRef = this.target as Ref.ObjectRef<Job?>
                // Cancelling and then nulling the reference makes a second invocation a no-op
                // instead of cancelling the same job again.
                jobRef.element?.cancel(null)
                jobRef.element = null
                Unit
            }

            19 -> {
                val stream = this.target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2
                // Resets all three fields to null and returns Unit.
                stream.c = null
                stream.d = null
                stream.e = null
                Unit
            }

            20 -> {
                val ad = this.target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2
                // Same eager combine as kind 16, scoped to b of the ad.
                combine(ad.g, ad.d.g, com.moloco.sdk.internal.publisher.u0_2(3, null, 5)).stateIn(
                    ad.b,
                    SharingStarted.Eagerly,
                    false
                )
            }

            21 -> {
                // Maps every event name to the events that declare it.
                val events = (this.target as EventRegistry).events as Set<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.a_2>
                // Inverts event-to-names into name-to-events: A declaring [x, y] and B declaring
                // [y] give {x: [A], y: [A, B]}; a name repeated in flatMap keeps one key.
                events.flatMap { it.a() }.associateWith { name -> events.filter { it.a().contains(name) } }
            }

            22 -> collectTrackings(this.target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.f_2?)

            23 -> {
                val companion = this.target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.f_2
                // l.d(k) runs before the state passed to a is set, and this order is kept.
                companion.l.d(companion.k)
                companion.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.a_2.a)
                Unit
            }

            24 -> (this.target as StateValue).value as Boolean

            25 -> {
                val webView = this.target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.SkipButtonAction
                // serviceLocator is invoked only while visibleFlag holds true; otherwise the call
                // does nothing.
                if (webView.visibleFlag.value as Boolean) {
                    webView.serviceLocator.invoke()
                }
                Unit
            }

            26 -> AndroidFullscreenWebViewAdPlayer.b(this.target as AndroidFullscreenWebViewAdPlayer)

            27 -> WebViewAdPlayer.j(this.target as OfferwallEvent)

            28 -> AndroidAdQualityVersionDataSource.a(this.target as NoClassDefFoundError)

            else -> AndroidAdQualityVersionDataSource.b(this.target as ClassNotFoundException)
        }
    }

    /**
     * Gathers the linear and companion data of all creatives without a value in `d`;
     * returns null when a creative has content of an unsupported kind.
     */
    @Suppress("UNCHECKED_CAST")
    private fun collectTrackings(
        model: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.f_2?
    ): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.g_2? {
        // These three lists flatten entries across every creative of every group, while the two
        // group lists keep one list per outer group.
        val linearEntries = ArrayList<Any?>()
        val clickEntries = ArrayList<Any?>()
        val extraClickEntries = ArrayList<Any?>()
        val linearGroups = ArrayList<Any?>()
        val companionGroups = ArrayList<Any?>()
        // A null model is not an error: it yields a result whose lists are all empty.
        if (model != null) {
            for (creatives in model.c) {
                val linearGroup = ArrayList<Any?>()
                val companionGroup = ArrayList<Any?>()
                val eligible = ArrayList<Any?>()
                for (creative in creatives) {
                    // Creatives with a non-blank d are skipped; those with null or blank d go on.
                    if (!(creative as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j_2).d.isNullOrBlank()) {
                        continue
                    }
                    eligible.add(creative)
                }

                // Filtering happens first, so the type check below runs only on eligible
                // creatives.
                for (creative in eligible) {
                    val content = (creative as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j_2).e
                    if (content is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.l_2) {
                        val linear = content.a
                        linearEntries.addAll(linear.d)
                        val clicks = linear.e
                        if (clicks != null) {
                            clickEntries.addAll(clicks.b)
                            extraClickEntries.addAll(clicks.c)
                        }
                        linearGroup.addAll(linear.f)
                        continue
                    }
                    // Content that is neither l_2 nor k_2, null included, discards everything
                    // gathered so far and returns null after calling b().
                    if (content !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.k_2) {
                        io.bidmachine.core.j_2.b()
                        return null
                    }
                    companionGroup.addAll(content.a)
                }

                // A group list is added even when empty, so index i of linearGroups and
                // companionGroups matches index i of model.c.
                linearGroups.add(linearGroup)
                companionGroups.add(companionGroup)
            }
        }

        // The first argument of a_2 is always null here; the two click lists fill the other two
        // slots.
        return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.g_2(
            linearEntries as List<Nothing>,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a_2(
                null,
                clickEntries as List<Nothing>,
                extraClickEntries as List<Nothing>
            ),
            linearGroups as List<Nothing>,
            companionGroups as List<Nothing>
        )
    }
}
