/*
 * Turns one argument into a result, with the operation chosen by the integer `type` fixed when the
 * object is built, so one class can serve as many different `(Any?) -> Any?` lambdas. Each call to
 * `invoke` casts its argument to the type its branch expects, then either hands it to a factory or
 * helper or computes the result itself. The branches cover several kinds of work: handling a back
 * press, tagging nodes, finding serializers, rendering type projections as text, and converting
 * between map entries, `MapKey` and `WebViewManager`. The object holds no state other than `type`,
 * so any call order is fine.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen

import android.content.Context

import androidx.activity.OnBackPressedCallback

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdBadgeFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ElementFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.LogLevel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.CustomCountdownTimerFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.RewardedCountdownTimerFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.TimerContainerFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.MuteButtonFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastListFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorCode
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import com.unity3d.ads.core.data.model.CacheResult
import com.unity3d.ads.core.data.model.InitializationState
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.CommonShouldAllowInitialization
import com.unity3d.ads.core.domain.work.WorkManagerFallback
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServiceRegistry

import background.BackgroundTask
import kotlinx.serialization.PolymorphicSerializer
import app.util.CompatUtils

import input.MessageFormatter

import logging.LogCategory

import mapping.MapKey
import mapping.WebViewManager

import nodes.NodeEvent

import kotlin.Pair
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Single function object whose behaviour is selected by [type].
 */
class FullscreenFunctionDispatcher(@JvmField val type: Int) : Function1<Any?, Any?> {

    /**
     * The receiver is thrown away and only `type` is stored, so two objects built with the same
     * `type` behave the same way.
     */
    constructor(receiver: Any?, type: Int) : this(type)

    /**
     * If the argument does not match the type its branch casts to, the cast throws. Any `type`
     * outside 0..28 falls to the last branch, which expects a String.
     */
    override fun invoke(argument: Any?): Any? {
        when (type) {
            // The callback is never invoked: the back press is only logged and then swallowed by
            // returning Unit.
            0 -> {
                val callback = argument as OnBackPressedCallback
                val reference = FullscreenWebviewActivity.activityReference
                MolocoLogger.debug(
                    "FullscreenWebviewActivity",
                    "Back press detected, but disabled"
                )
                return Unit
            }
            1 -> return ElementFactory.applyFormatter(argument as MessageFormatter)
            // Cases 2 and 4 to 11 pass a fixed tag string together with the NodeEvent, so each
            // case tags its node with its own literal name.
            2 -> return AdBadgeFactory.applyTag("Ad Badge", argument as NodeEvent)
            3 -> return LogLevel.Parser.parse(argument as String)
            4 -> return RewardedCountdownTimerFactory.applyTimerTag("rewarded_countdown_timer", argument as NodeEvent)
            5 -> return RewardedCountdownTimerFactory.applyCustomTimerTag("rewarded_countdown_timer_custom", argument as NodeEvent)
            6 -> return CustomCountdownTimerFactory.applyTextTag("custom_countdown_timer_text", argument as NodeEvent)
            7 -> return CustomCountdownTimerFactory.applyContainerTag("custom_timer_container", argument as NodeEvent)
            8 -> return TimerContainerFactory.applyContainerTag("timer_container", argument as NodeEvent)
            9 -> return TimerContainerFactory.applyTextTag("countdown_timer_text", argument as NodeEvent)
            10 -> {
                val list = argument as List<*>
                return VastListFactory.fromList(list)
            }
            11 -> return MuteButtonFactory.applyTag("mute_button", argument as NodeEvent)
            12 -> {
                // Case 12 does nothing except check that the argument is an ErrorCode, because the
                // cast throws for anything else, and then returns Unit.
                val errorCode = argument as ErrorCode
                return Unit
            }
            13 -> return AndroidWebViewContainer.a(argument as Pair<*, *>)
            14 -> return FullScreenWebViewDisplay.c(argument as OnBackPressedCallback)
            15 -> return UniversalRequestDataStoreProvider.b(argument as BackgroundTask)
            16 -> return CommonCacheFile.a(argument as CacheResult)
            17 -> return CommonShouldAllowInitialization.a(argument as InitializationState)
            18 -> return WorkManagerFallback.a(argument as Context)
            19 -> return ServiceProvider.Z1(argument as ServiceRegistry)
            20 -> {
                val pair = argument as Pair<*, *>
                val first = pair.first as String
                // Builds query-style text. For example, Pair("a", 1) gives "a=1" and Pair("a",
                // null) gives "a". The first element must be a String.
                return if (pair.second != null) {
                    first + "=" + pair.second
                } else {
                    first
                }
            }
            21 -> {
                val kc = argument as KClass<*>
                // If no serializer is found for the class, only interfaces fall back to a
                // PolymorphicSerializer; for any other class the result stays null.
                var serializer: KSerializer<*>? = CompatUtils.serializerOf(kc)
                if (serializer == null) {
                    if (kc.java.isInterface) {
                        serializer = PolymorphicSerializer(kc)
                    } else {
                        serializer = null
                    }
                }
                return serializer
            }
            22 -> {
                val kc = argument as KClass<*>
                var serializer: KSerializer<*>? = CompatUtils.serializerOf(kc)
                if (serializer == null) {
                    if (kc.java.isInterface) {
                        serializer = PolymorphicSerializer(kc)
                    } else {
                        serializer = null
                    }
                }
                // Uses the same lookup as case 21, but a serializer that is found is wrapped with
                // `nullable` so it also accepts null values; if none is found the result is plain
                // null.
                return if (serializer != null) (serializer as KSerializer<Any>).nullable else null
            }
            23 -> {
                val sequence = argument as CharSequence
                // Returns the length of the text as an Int; for example, "abc" gives 3.
                return sequence.length
            }
            24 -> {
                val category = argument as LogCategory
                return category.text.length
            }
            25 -> {
                val projection = argument as KTypeProjection
                val variance = projection.variance
                // A star projection has a null variance, so it is rendered as "*" and its type is
                // never read.
                if (variance == null) {
                    return "*"
                } else {
                    val reference = projection.type as? TypeReference
                    val s: String
                    if (reference != null) {
                        // asString(Boolean) is private in the stdlib: it is reached by reflection.
                        s = TypeReference::class.java.getDeclaredMethod("asString", Boolean::class.javaPrimitiveType)
                            .apply { isAccessible = true }.invoke(reference, true) as String
                    } else {
                        // A type that is not a TypeReference falls back to its own `toString()`
                        // text.
                        s = projection.type.toString()
                    }
                    // Puts the variance keyword in front of the rendered type. For example, with s
                    // = "T", IN gives "in T", OUT gives "out T" and INVARIANT gives just "T".
                    return when (variance) {
                        KVariance.INVARIANT -> s
                        KVariance.IN -> "in " + s
                        KVariance.OUT -> "out " + s
                    }
                }
            }
            26 -> {
                val entry = argument as Map.Entry<*, *>
                // Cases 26 and 27 mirror each other: 26 unwraps a MapKey key to its name, and 27
                // wraps a String key in a MapKey. The entry's value is passed through unchanged in
                // both.
                val name = (entry.key as MapKey).name
                val value = entry.value
                return WebViewManager(name, value)
            }
            27 -> {
                val entry = argument as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value
                return WebViewManager(MapKey(key), value)
            }
            28 -> {
                // Case 28 and the last branch are also inverses: one turns a MapKey into its name,
                // the other wraps a String in a MapKey.
                val mapKey = argument as MapKey
                return mapKey.name
            }
            else -> return MapKey(argument as String)
        }
    }

}
