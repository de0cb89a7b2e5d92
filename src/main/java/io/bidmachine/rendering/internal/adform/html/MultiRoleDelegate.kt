/*
 * Bundles many unrelated callbacks into one class whose instances each play a single role: an
 * integer type fixed at construction picks the role, and a target object holds what that role acts
 * on. Interface methods cast target to the class they need and delegate to it. The roles cover
 * WebView provider boundary wrapping, menu and toolbar callbacks, screenshot-based
 * rendering-failure detection, SDK init retry with backoff, measurement sessions and logging, and
 * consent-source bookkeeping. The consent role keeps an EnumMap that setSource and
 * setSourceFromCode fill and toString encodes. The companion object builds and posts SDK event
 * reports and builds consent-state delegates from a one-character code.
 */
package io.bidmachine.rendering.internal.adform.html

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Shader
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.widget.ActionMenuView
import androidx.core.view.g1_2
import androidx.datastore.preferences.protobuf.o1_2
import app.ToolbarMenuClicker
import boundary.BoundaryInterfaceReflectionUtil
import com.explorestack.protobuf.Struct
import com.google.android.exoplayer2.t_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.games_v2.u0_2
import com.google.android.gms.measurement.AppMeasurementReceiver
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l0_2
import io.bidmachine.AdsType
import io.bidmachine.ApiRequest
import io.bidmachine.ErrorEventMessageSupplier
import io.bidmachine.InitRequestCallback
import io.bidmachine.TrackEventType
import io.bidmachine.core.HttpMethod
import io.bidmachine.core.Logger
import io.bidmachine.core.NetworkCallback
import io.bidmachine.core.UiThread
import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.protobuf.analytics.events.SDKEvent
import io.bidmachine.protobuf.sdk.Error
import io.bidmachine.rendering.RenderCallback
import io.bidmachine.rendering.internal.adform.video.player.media.EmptyListener
import io.bidmachine.rendering.internal.detector.brokencreative.DetectionTask
import io.bidmachine.rendering.internal.detector.brokencreative.RenderingFailHandler
import io.bidmachine.rendering.internal.screenshot.ScreenshotCallback
import io.bidmachine.rendering.internal.view.ViewCallback
import io.bidmachine.rendering.internal.view.ViewPair
import io.bidmachine.util.GestureEvent
import io.bidmachine.util.ClickSuspendFunction
import io.bidmachine.util.IntentUtils
import io.bidmachine.util.TaskManager
import io.bidmachine.util.gradient.ShaderProvider
import io.bidmachine.utils.ErrorInfo
import io.bidmachine.utils.data.ValueConverter
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.EnumMap
import java.util.concurrent.Executors
import measurement.ConsentCodec
import measurement.ConsentSource
import measurement.ConsentState
import measurement.ConsentType
import measurement.EventLogger
import measurement.EventReporter
import measurement.LoggingBridge
import measurement.MeasurementRuntime
import measurement.SessionController
import menu.CascadingMenuInfo
import menu.CascadingMenuPopup
import menu.MenuBuilder
import menu.MenuBuilderCallback
import menu.MenuItemImpl
import menu.MenuPresenterCallback
import menu.SubMenuBuilder
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import proto.TimeConverter
import text.TextNormalizer
import webkit.WebViewProviderFactory
import widget.ActionMenuPresenter
import widget.MenuItemHoverListener
import widget.ToolbarMenuViewListener
import widget.WidgetCallback

/**
 * Only onSuccess, onCompleted and toString branch on type. Every other method assumes the caller
 * picked the right role, so calling it on a delegate built for another role ends in a
 * ClassCastException from the target cast.
 */
open class MultiRoleDelegate : RenderCallback, EmptyListener, ScreenshotCallback, ViewCallback, NetworkCallback,
    ShaderProvider, ValueConverter, WebViewProviderFactory, EventReporter, MenuItemHoverListener,
    MenuPresenterCallback, MenuBuilderCallback, WidgetCallback {

    /**
     * Set once by a constructor and read here only by onSuccess, onCompleted and toString.
     */
    @JvmField
    val type: Int

    /**
     * Mutable and exposed to Java as a plain field. It is null for role 15 and for an event
     * configuration that is the protobuf default instance.
     */
    @JvmField
    var target: Any? = null

    /**
     * Builds the role's own target: 14 gets a new e_2, 15 gets none, 18 gets an empty consent map,
     * and any other code gets a fresh executor.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            14 -> {
                this.target = io.bidmachine.media3.exoplayer.upstream.e_2(24)
            }
            15 -> {}
            18 -> {
                this.target = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            }
            else -> {
                // Each delegate built this way owns its own single-thread executor, so tasks
                // submitted through it run one at a time in submission order.
                this.target = Executors.newSingleThreadExecutor()
            }
        }
    }

    /**
     * The caller must pass a target of the class that the chosen role's methods cast to; nothing
     * here checks it.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Role 23. Preconditions.checkNotNull throws on null, so target is never null here.
     */
    constructor(target: Service?) {
        type = 23
        Preconditions.checkNotNull(target)
        this.target = target
    }

    /**
     * Role 20, with the same non-null guarantee as the service constructor.
     */
    constructor(target: AppMeasurementReceiver?) {
        type = 20
        Preconditions.checkNotNull(target)
        this.target = target
    }

    /**
     * Role 11. The comparison is by identity, so only the shared default instance is stored as
     * null; an equal but separately built message is kept.
     */
    constructor(configuration: AdExtension.EventConfiguration?) {
        type = 11
        target =
            if (configuration === AdExtension.EventConfiguration.getDefaultInstance()) null else configuration
    }

    /**
     * Role 18 copies the entries into a new EnumMap, so later setSource calls and changes to the
     * caller's map don't affect each other.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        type = 18
        target = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).apply { putAll(map) }
    }

    /** The single-thread executor that the executor roles (e.g. 6, the click launcher) hold. */
    val executor: Any?
        get() = target

    /**
     * Role 6 (run on [executor]): follows an http(s) click url's redirects, then hands a view intent
     * for the url reached (the given one if the request fails) to the callback to start.
     */
    fun processUrl(context: Context, uri: Uri, callback: ClickSuspendFunction) {
        // Reading responseCode sends the request, and connection.url then holds the url actually
        // reached. Any failure falls back to the original string, whether a malformed url, an IO
        // error, or a ClassCastException for a non-http scheme.
        val finalUrl = runCatching {
            val connection = URL(uri.toString()).openConnection() as HttpURLConnection
            try {
                connection.responseCode
                connection.url.toString()
            } finally {
                // Runs even when responseCode throws, so the connection is closed before the
                // fallback url is used.
                connection.disconnect()
            }
        }.getOrDefault(uri.toString())
        TaskManager.dispatch(IntentUtils.createIntent(context, finalUrl), callback)
    }

    /**
     * Expects a RenderingFailHandler target. finished is checked both before and after scaling,
     * and either time it recycles the bitmap and submits nothing.
     */
    override fun onScreenshotTaken(bitmap: Bitmap) {
        val failHandler = target as RenderingFailHandler
        val handler = failHandler.runningTasks
        if (failHandler.finished.get()) {
            IntentUtils.recycle(bitmap)
            return
        }
        var scaled = bitmap
        // scale is a divisor: at 2.0 a 1080x1920 shot becomes 540x960, and at or below 1.0 the
        // size is kept. If scaling throws, the original bitmap is used.
        if (failHandler.scale > 1.0) {
            scaled = bitmap.runCatching {
                val scaledWidth = (width / failHandler.scale).toInt()
                val scaledHeight = (height / failHandler.scale).toInt()
                Bitmap.createScaledBitmap(this, scaledWidth, scaledHeight, true)
            }.getOrNull() ?: bitmap
        }
        // createScaledBitmap can hand back the same object when the size is unchanged. The source
        // is recycled only when a new bitmap was made, so the one passed on is never recycled
        // here.
        if (scaled != bitmap) {
            IntentUtils.recycle(bitmap)
        }
        if (failHandler.finished.get()) {
            IntentUtils.recycle(scaled)
            return
        }
        // Every algorithm gets its own DetectionTask on the same scaled bitmap. All of them are
        // registered in runningTasks before any is submitted.
        val renderingFails = failHandler.algorithms.map {
            DetectionTask(it, scaled, androidx.compose.ui.platform.a_2(failHandler, 4))
        }
        handler.addAll(renderingFails)
        for (task in renderingFails) {
            // A task the executor refuses is dropped from runningTasks. If that leaves none and
            // detection hasn't finished, onComplete gets the current result right away. For
            // example, with three algorithms all rejected, it fires once, after the third removal.
            if (!failHandler.executor.submit(task)) {
                handler.remove(task)
                if (handler.isEmpty() && !failHandler.finished.get()) {
                    failHandler.onComplete.invoke(failHandler.result)
                }
            }
        }
    }

    /**
     * Only a null or empty origin is handled: it logs an "_err" event under origin "auto" with the
     * bundle, stamped by the runtime clock. Any non-empty origin throws IllegalStateException via
     * error().
     */
    override fun report(origin: String?, bundle: Bundle?, name: String?) {
        val empty = TextUtils.isEmpty(origin)
        val events = target as EventLogger
        if (empty) {
            events.logEvent(
                "auto",
                "_err",
                bundle,
                true,
                true,
                (events.runtime as MeasurementRuntime).clock.currentTimeMillis()
            )
            return
        }
        error("Unexpected call on client side")
    }

    /**
     * The loading flag is cleared before the listener is notified, so the listener already sees
     * the view as not loading.
     */
    override fun onGestureEvent(event: GestureEvent) {
        val adView = (target as l0_2).c as MraidAdView
        adView.loading.set(false)
        adView.listener.onStateChanged(adView)
    }

    /**
     * The factory returns an untyped object from the WebView side, and castToSuppLibClass wraps it
     * as the support-library boundary interface. getStatics and getWebkitToCompatConverter wrap
     * their objects the same way.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface

    /**
     * Closing a submenu first closes its whole root menu without the all-closing flag. Then the
     * presenter's callback, if set, is told about the menu that was passed in.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        if (menu is SubMenuBuilder) {
            menu.parentMenu.getRootMenu().close(false)
        }
        (target as ActionMenuPresenter).callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * Removes only callbacks posted with this menu as token, which is the delayed post that
     * onItemHoverEnter schedules for the same menu.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        val callback = target as CascadingMenuPopup
        callback.subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Backoff advances only when manager.queue is empty. Otherwise the retry runnable is posted
     * with zero delay and the listener isn't told. Over repeated empty-queue failures the delays
     * run 2000, 4000, 8000, 16000, 32000, 64000 and then 128000 ms, staying at 128000 because each
     * doubling is capped.
     */
    override fun onFail(data: Any?) {
        val error = data as ErrorInfo?
        val manager = (target as InitRequestCallback).manager
        val empty = manager.queue.isEmpty()
        var delay = 0L
        if (empty) {
            // Exponential backoff starting at 2 s, capped at 128 s
            val current = manager.retryDelay
            if (current <= 0L) {
                manager.retryDelay = 2000L
            } else {
                manager.retryDelay = current * 2L
                if (manager.retryDelay >= 128000L) {
                    manager.retryDelay = 128000L
                }
            }
            delay = manager.retryDelay
            Logger.log(androidx.media3.common.w_2(delay))
            manager.listener?.onInitFailed(error)
        }
        // The retry is posted and the InitLoading event finished with the error in both branches.
        UiThread.handler.postDelayed(manager.retryRunnable, delay)
        manager.tracker.eventFinish(TrackEventType.InitLoading, null, null, error)
    }

    /**
     * Returns the stored shader whatever enabled is.
     */
    override fun createShader(enabled: Boolean): Shader = target as Shader

    override fun getStatics(): StaticsBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface

    /**
     * For the presenter's own menu it returns false without asking the callback. Any other menu
     * must be a SubMenuBuilder with a non-null item, or the cast or the !! throws. It then returns
     * the callback's answer, or false when no callback is set.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val presenter = target as ActionMenuPresenter
        if (menu !== presenter.menu) {
            (menu as SubMenuBuilder).item!!
            val callback = presenter.callback
            if (callback != null) {
                return callback.onOpenSubMenu(menu)
            }
        }
        return false
    }

    /**
     * Passes value to the target's i, C, D and E in that order and returns the first non-null
     * result as an Int. The E result is text parsed by Integer.valueOf: "42" gives 42, while "4.5"
     * logs the NumberFormatException and gives null. A null value or all-null results give null.
     */
    override fun toInteger(value: Any?): Int? {
        val extractor = target as io.bidmachine.media3.exoplayer.upstream.e_2
        if (value != null) {
            val integer = extractor.i(value)
            if (integer != null) {
                return integer
            }
            val doubleValue = extractor.C(value)
            if (doubleValue != null) {
                return doubleValue.toInt()
            }
            val floatValue = extractor.D(value)
            if (floatValue != null) {
                return floatValue.toInt()
            }
            val text = extractor.E(value)
            if (text != null) {
                try {
                    return Integer.valueOf(text)
                } catch (e: Exception) {
                    Logger.error(e)
                    return null
                }
            }
        }
        return null
    }

    /**
     * With no listener on the target this returns false. If toolbar.G.b has any entry, its first
     * element must be non-null, c_2.m() runs, and false is returned. Otherwise the item goes to
     * the action bar's window callback with feature id 0 and that answer is returned, or false
     * when toolbar.I is null.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener = (target as ActionMenuView).A
        if (listener != null) {
            val toolbar = (listener as ToolbarMenuViewListener).toolbar
            val iterator = toolbar.G.b.iterator()
            if (iterator.hasNext()) {
                iterator.next()!!
                com.mbridge.msdk.config.component.common.metrics.c_2.m()
                return false
            }
            val clickListener = toolbar.I
            if (if (clickListener != null) {
                    (clickListener as ToolbarMenuClicker).actionBar.windowCallback.onMenuItemSelected(0, item)
                } else {
                    false
                }
            ) {
                return true
            }
        }
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        (target as ActionMenuView).v?.onMenuModeChange(menu)
    }

    /**
     * Cancels every pending hover post, then returns if the hovered menu isn't showing. Otherwise
     * it posts g1_2 200 ms later with this menu as token, so onItemHoverExit can cancel it. With
     * showing menus [A, B, C], hovering B passes C along, and hovering C passes null.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemImpl) {
        val callback = target as CascadingMenuPopup
        val handler = callback.subMenuHoverHandler
        handler.removeCallbacksAndMessages(null)
        val menuInfos = callback.showingMenus
        val indexOfMenu = menuInfos.asSequence().indexOfFirst { menu === (it as CascadingMenuInfo).menu }
        if (indexOfMenu == -1) {
            return
        }
        val nextItem = menuInfos.getOrNull(indexOfMenu + 1) as CascadingMenuInfo?
        handler.postAtTime(g1_2(14, this, nextItem, item, menu, false), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun getSupportedFeatures(): Array<String> =
        (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    override fun onStateChanged(state: Int) {}

    /**
     * Tries D first, then i, then the text from toStringValue parsed with String.toFloat.
     * toStringValue falls back to toString(), so nearly any non-null value reaches parsing: "3.5"
     * gives 3.5, while an object printing "abc" logs and gives null.
     */
    fun toFloat(value: Any?): Float? {
        val extractor = target as io.bidmachine.media3.exoplayer.upstream.e_2
        if (value != null) {
            val floatValue = extractor.D(value)
            if (floatValue != null) {
                return floatValue
            }
            val integer = extractor.i(value)
            if (integer != null) {
                return integer.toFloat()
            }
            val text = toStringValue(value)
            if (text != null) {
                try {
                    return text.toFloat()
                } catch (e: Exception) {
                    Logger.error(e)
                    return null
                }
            }
        }
        return null
    }

    /**
     * Type 0 hands the data, which must be a String, to the l0_2 target. Every other type treats
     * data as an init response and undoes onFail's state: the delay is reset so the next failure
     * starts at 2 s again, and any pending retry is cancelled before the listener hears of
     * success.
     */
    override fun onSuccess(data: Any?) {
        when (type) {
            0 -> {
                (target as l0_2).onSuccess(data as String)
            }
            else -> {
                val response = data as InitResponse?
                val manager = (target as InitRequestCallback).manager
                manager.retryDelay = 0L
                UiThread.handler.removeCallbacks(manager.retryRunnable)
                manager.listener?.onSuccess(response)
                manager.tracker.eventFinish(TrackEventType.InitLoading, null, null, null)
                val storage = manager.storage
                runCatching {
                    // mkdirs' result is ignored, so a directory that already exists still reaches
                    // o1_2.u. runCatching swallows any failure in this step, so it can't affect
                    // the success already reported.
                    val file = File(storage.context.filesDir, "bm/quality/startup")
                    file.mkdirs()
                    o1_2.u(file)
                }
            }
        }
    }

    /**
     * E's text wins when non-null. Otherwise toString() is used, and null comes back only if
     * toString throws, after the error is logged.
     */
    fun toStringValue(value: Any?): String? {
        if (value == null) return null
        val text = (target as io.bidmachine.media3.exoplayer.upstream.e_2).E(value)
        if (text != null) return text
        return try {
            value.toString()
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
    }

    /**
     * Acts only when the session has expired at the current clock time: it then marks a session
     * pending. It starts one at once only when ActivityManager reports this process at foreground
     * importance (100). Otherwise the pending flag leaves the start to the next updateSession.
     */
    fun resumeSessionIfForeground() {
        val controller = target as SessionController
        controller.ensureWorkerThread()
        val runtime = controller.runtime as MeasurementRuntime
        val preferences = runtime.preferences
        MeasurementRuntime.checkPreferences(preferences)
        val clock = runtime.clock
        if (preferences.isSessionExpired(clock.currentTimeMillis())) {
            val currentPreferences = runtime.preferences
            MeasurementRuntime.checkPreferences(currentPreferences)
            currentPreferences.sessionPending.set(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            if (runningAppProcessInfo.importance == 100) {
                val logger = runtime.logger
                MeasurementRuntime.checkLogger(logger)
                logger.debug.b("Detected application was in foreground")
                startSession(clock.currentTimeMillis())
            }
        }
    }

    /**
     * level - 1 picks the channel: level 1 verbose, 2 an error channel, 4 debug, 5 a warning
     * channel, and any other level (3 included) info. For levels 2 and 5, fromService is checked
     * before monitored, so a service message uses the service channel even when unmonitored.
     */
    fun logMessage(level: Int, message: String?, args: List<*>, fromService: Boolean, monitored: Boolean) {
        val runtime = (target as LoggingBridge).runtime as MeasurementRuntime
        val event: u0_2 = when (level - 1) {
            0 -> runtime.logger.also { MeasurementRuntime.checkLogger(it) }.verbose
            1 -> runtime.logger.also { MeasurementRuntime.checkLogger(it) }.let {
                when {
                    fromService -> it.serviceError
                    !monitored -> it.unmonitoredError
                    else -> it.error
                }
            }
            3 -> runtime.logger.also { MeasurementRuntime.checkLogger(it) }.debug
            4 -> runtime.logger.also { MeasurementRuntime.checkLogger(it) }.let {
                when {
                    fromService -> it.serviceWarning
                    !monitored -> it.unmonitoredWarning
                    else -> it.warning
                }
            }
            else -> runtime.logger.also { MeasurementRuntime.checkLogger(it) }.info
        }
        // The argument count picks the call: one to three arguments go to c, d or e. Zero or more
        // than three call b with the message alone, and the arguments are not passed.
        when (args.size) {
            1 -> {
                event.c(args[0], message)
            }
            2 -> {
                event.d(args[0], args[1], message)
            }
            3 -> {
                event.e(message, args[0], args[1], args[2])
            }
            else -> {
                event.b(message)
            }
        }
    }

    /**
     * Role 18 encodes the map as "1" followed by each ConsentType's source code in declaration
     * order, with UNSET's code for types that have no entry. With three types and only the second
     * set to API, it yields "1" + UNSET code + API code + UNSET code. Other roles use the default
     * toString.
     */
    override fun toString(): String {
        when (type) {
            18 -> {
                return "1" + ConsentType.values().map {
                    ((target as EnumMap<ConsentType, ConsentSource>)[it]
                        ?: ConsentSource.UNSET).code
                }.joinToString("")
            }
            else -> return super.toString()
        }
    }

    /**
     * If the session had expired at timeMillis, storage is reset and a session marked pending.
     * lastActiveTime is then set to timeMillis, and any pending session starts with that same
     * time, including one marked by resumeSessionIfForeground.
     */
    fun updateSession(timeMillis: Long) {
        val controller = target as SessionController
        controller.ensureWorkerThread()
        controller.ensureInitialized()
        val runtime = controller.runtime as MeasurementRuntime
        val preferences = runtime.preferences
        MeasurementRuntime.checkPreferences(preferences)
        if (preferences.isSessionExpired(timeMillis)) {
            MeasurementRuntime.checkPreferences(preferences)
            preferences.sessionPending.set(true)
            runtime.storage().reset()
        }
        MeasurementRuntime.checkPreferences(preferences)
        preferences.lastActiveTime.set(timeMillis)
        if (preferences.sessionPending.get()) {
            startSession(timeMillis)
        }
    }

    /**
     * Does nothing while the runtime is disabled. The session id is timeMillis in whole seconds:
     * 125999 ms gives 125. The id goes into the "_sid" user property, into preferences and into
     * the "_s" event, and the pending flag is cleared.
     */
    fun startSession(timeMillis: Long) {
        val controller = target as SessionController
        controller.ensureWorkerThread()
        val runtime = controller.runtime as MeasurementRuntime
        if (runtime.isEnabled()) {
            val preferences = runtime.preferences
            MeasurementRuntime.checkPreferences(preferences)
            preferences.lastActiveTime.set(timeMillis)
            val elapsedRealtime = runtime.clock.elapsedRealtime()
            val logger = runtime.logger
            MeasurementRuntime.checkLogger(logger)
            logger.debug.c(elapsedRealtime, "Session started, time")
            val sessionId = timeMillis / 1000L
            val events = runtime.events
            MeasurementRuntime.checkEventLogger(events)
            events.setUserProperty("auto", sessionId, timeMillis, "_sid")
            MeasurementRuntime.checkPreferences(preferences)
            preferences.sessionId.set(sessionId)
            preferences.sessionPending.set(false)
            Bundle().also { bundle ->
                bundle.putLong("_sid", sessionId)
                MeasurementRuntime.checkEventLogger(events)
                events.logInternalEvent(timeMillis, bundle, "auto", "_s")
            }
            // The referrer from sessionReferrer.take() is logged as "_ffr" in a "_ssr" event only
            // when it is non-empty.
            preferences.sessionReferrer.take().let {
                if (!TextUtils.isEmpty(it)) {
                    Bundle().also { bundle ->
                        bundle.putString("_ffr", it)
                        MeasurementRuntime.checkEventLogger(events)
                        events.logInternalEvent(timeMillis, bundle, "auto", "_ssr")
                    }
                }
            }
        }
    }

    /**
     * Both -20 and 0 map to API. Any unlisted code stores UNSET, replacing whatever source the
     * type had before.
     */
    fun setSourceFromCode(consentType: ConsentType, code: Int) {
        val source = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (target as EnumMap<ConsentType, ConsentSource>)[consentType] = source
    }

    /**
     * Overwrites any earlier source for the type. The target must be the role-18 map.
     */
    fun setSource(consentType: ConsentType, source: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>)[consentType] = source
    }

    /**
     * Role 3 delivers the fail handler's current result unless detection already finished. Every
     * other role treats target as a ViewPair and passes first to IntentUtils.clear and second to
     * IntentUtils.release.
     */
    override fun onCompleted() {
        when (type) {
            3 -> {
                val failHandler = target as RenderingFailHandler
                if (!failHandler.finished.get()) {
                    failHandler.onComplete.invoke(failHandler.result)
                }
            }
            else -> {
                val views = target as ViewPair
                IntentUtils.clear(views.first)
                IntentUtils.release(views.second)
            }
        }
    }

    override fun onValueChanged(value: Int) {}

    companion object {
        /** The ordinal of an image scale mode (modes count from 1). */
        @JvmStatic
        fun ordinalOf(mode: Int): Int = mode - 1

        /**
         * Sends only when the configuration lists action and has a non-empty url. It returns true
         * after request() returns, and false when skipped or when anything throws, in which case
         * the throwable is logged.
         */
        @JvmStatic
        fun reportEvent(
            configuration: AdExtension.EventConfiguration?,
            action: Int,
            billable: Boolean,
            startTime: Long,
            finishTime: Long,
            type: AdsType?,
            network: String?,
            price: Double?,
            customParams: Struct?,
            error: ErrorInfo?
        ): Boolean {
            try {
                if (configuration == null ||
                    !configuration.actionsList.contains(action)
                ) {
                    return false
                }
                val url = configuration.url
                if (url.isNullOrEmpty()) {
                    return false
                }
                if (error == null) {
                    Logger.log(t_2(action, 10))
                } else {
                    Logger.log(ErrorEventMessageSupplier(action, error, 1))
                }
                // Optional fields are set only when present. The ad type's enum name and a
                // non-empty network are normalized by TextNormalizer. An error becomes an Error
                // message with its code and description, plus its reason as a second Data when the
                // reason is non-null.
                val builder = SDKEvent.newBuilder()
                    .setAction(action)
                    .setBillable(billable)
                    .setContext(configuration.context)
                    .setStartTime(TimeConverter.toTimestamp(startTime))
                    .setFinishTime(TimeConverter.toTimestamp(finishTime))
                type?.let {
                    builder.adType = TextNormalizer.normalize(it.name)
                }
                if (!network.isNullOrEmpty()) {
                    builder.setNetwork(TextNormalizer.normalize(network))
                }
                price?.also {
                    builder.price = it
                }
                customParams?.also {
                    builder.setCustomParams(it)
                }
                error?.also {
                    val requestData = Error.newBuilder().setError(
                        Error.Data.newBuilder()
                            .setCode(it.code)
                            .setDescription(it.description)
                            .build()
                    )
                    it.reason?.also { second ->
                        requestData.reason = Error.Data.newBuilder()
                            .setCode(second.code)
                            .setDescription(second.description)
                            .build()
                    }
                    builder.setError(requestData)
                }
                // Posts the built event to the configured url using ApiEventDataBinder.
                ApiRequest.Builder<Any>()
                    .url(url)
                    .setMethod(HttpMethod.Post)
                    .setDataBinder(ApiRequest.ApiEventDataBinder())
                    .setRequestData(builder.build())
                    .request()
                return true
            } catch (t: Throwable) {
                Logger.error(t)
            }
            return false
        }

        /**
         * Builds a role-19 delegate holding a ConsentState. Only a one-character string is decoded
         * by ConsentCodec.fromChar; null, empty or longer strings such as "ab" give UNINITIALIZED.
         */
        @JvmStatic
        fun of(value: String?): MultiRoleDelegate {
            val state = if (!value.isNullOrEmpty() && value.length <= 1) {
                ConsentCodec.fromChar(value[0])
            } else {
                ConsentState.UNINITIALIZED
            }
            return MultiRoleDelegate(state, 19)
        }
    }
}
