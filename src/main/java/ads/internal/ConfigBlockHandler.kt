/*
 * Runs one of many setup or helper blocks from a single Function1, chosen by the caseIndex fixed
 * at construction, so invoke casts its argument to whatever that branch expects. Most cases take a
 * Ktor client plugin builder, read its pluginConfig once and register hook handlers built from
 * those values. Other cases tune a config object in place, forward to a static helper and return
 * its result, or build crash-reporting components from a Context and return them. Branches that do
 * not return early yield Unit. A caller must pair each caseIndex with the argument type its branch
 * casts to, or invoke throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ads.internal

import android.content.Context
import api.CommonHooks
import io.ktor.client.plugins.api.ClientPluginBuilder as PluginBuilder
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpCallValidatorConfig as CallValidatorConfig
import io.ktor.client.plugins.HttpPlainTextConfig as PlainTextConfig
import io.ktor.client.plugins.HttpRequestRetryConfig as RetryConfig
import io.ktor.client.plugins.HttpTimeoutConfig as TimeoutConfig
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.PipelineContext
import kotlin.math.roundToInt
import com.google.android.gms.internal.ads.ms
import com.ironsource.F1
import com.ironsource.Kb
import com.ironsource.Le
import com.ironsource.Ud
import com.ironsource.bb
import com.ironsource.k3_2
import com.ironsource.k4_2
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseWrapper
import com.moloco.sdk.internal.error.crash.crashReportDb
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity
import config.ConfigLambda
import java.nio.charset.Charset
import java.util.ArrayList
import kotlinx.serialization.json.JsonBuilder as JsonConfigBuilder
import kotlin.Pair
import kotlin.jvm.internal.Intrinsics
import kotlin.text.Charsets
import app.background.SuspendResultLambda
import nodes.NodeEvent
import nodes.NodeEventDispatcher
import org.json.JSONObject
import phases.PipelinePhases
import app.codec.MultiWrapper

class ConfigBlockHandler(
    val caseIndex: Int // selects the block that invoke runs
) : Function1<Any?, Any?> {

    /**
     * The clientConfig argument is ignored; this constructor always selects case 1, the
     * call-validator setup.
     */
    constructor(clientConfig: HttpClientConfig<*>) : this(1)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(o: Any?): Any? {
        // Any caseIndex outside 0 to 28 falls to the else branch, which only casts the argument.
        when (caseIndex) {
            0 -> {
                // Case 0 is the setup body of the BodyProgress plugin built in
                // ProgressAttributeKeys, so it runs when that plugin is installed.
                val builder = o as PluginBuilder<*>
                builder.on(ClientHooks.afterRender, HandlerRegistry(3, null))
                builder.on(ClientHooks.afterReceive, SuspendResultLambda(2, null, 1))
            }
            1 -> {
                val config = o as CallValidatorConfig
                // With expectSuccess off, Ktor's default validation does not fail non-2xx
                // responses; checking is left to the validators in responseValidators, which case
                // 3 copies out when the plugin is set up.
                config.expectSuccess = false
                val validator = DefaultResponseValidator(2, null)
                config.responseValidators.add(validator)
            }
            2 -> (o as PluginBuilder<*>).client.requestPipeline.intercept(PipelinePhases.interceptPhase, HookHandler(3, null) as suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit)
            3 -> {
                val builder = o as PluginBuilder<*>
                val config = builder.pluginConfig as CallValidatorConfig
                // toList copies both lists, so the handlers registered below keep the contents
                // seen at setup, and later edits to the config lists do not reach them.
                val validators = config.responseValidators.toList()
                val handlers = config.responseExceptionHandlers.toList()
                val expectSuccess = config.expectSuccess
                builder.on(CommonHooks.setupRequest, ExpectSuccessHandler(expectSuccess, null))
                builder.on(CommonHooks.send, HookHandler(validators, null, 2))
                // The same exception-handler list serves request errors (mode 0) and receive
                // errors (mode 1).
                builder.on(ClientHooks.requestError, ErrorHookHandler(handlers, null, 0))
                builder.on(ClientHooks.receiveError, ErrorHookHandler(handlers, null, 1))
            }
            4 -> {
                val pluginBuilder = o as PluginBuilder<*>
                val config = pluginBuilder.pluginConfig as PlainTextConfig
                // Builds the Accept-Charset value. Charsets without a quality come first, ordered
                // by CharsetComparator(0), then weighted ones ordered by CharsetComparator(1).
                // Example: charsets {UTF-8, ISO-8859-1} with quality {ISO-8859-1: 0.5} gives
                // "UTF-8,ISO-8859-1;q=0.5".
                val withQuality = config.charsetQuality.toList().sortedWith(CharsetComparator(1))
                val fallback = config.responseCharsetFallback
                val charsets = config.charsets
                val withoutQuality = ArrayList<Any?>()
                for (item in charsets) {
                    val charset = item as Charset
                    // A charset that also has a quality is left out here, so it appears only once,
                    // in its weighted form.
                    if (!config.charsetQuality.containsKey(charset)) {
                        withoutQuality.add(item)
                    }
                }
                val sortedCharsets = withoutQuality.sortedWith(CharsetComparator(0))
                val builder = StringBuilder()
                for (item in sortedCharsets as List<Charset>) {
                    val charset = item as Charset
                    if (builder.length > 0) builder.append(",")
                    builder.append(charset.name())
                }
                for (pair in withQuality as List<Pair<Charset, Number>>) {
                    val component1 = pair.component1()
                    val floatValue = pair.component2().toFloat()
                    val charset = component1
                    val f = floatValue
                    if (builder.length > 0) builder.append(",")
                    val d = f.toDouble()
                    // A quality outside 0 to 1 makes error throw IllegalStateException while the
                    // plugin is being set up.
                    if (0.0 <= d && d <= 1.0) {
                        // Rounds to two decimals: 0.8567 gives 85.67, rounded to 86, then 0.86.
                        val quality = (100 * f).roundToInt() / 100.0
                        builder.append(charset.name() + ";q=" + quality)
                        continue
                    } else {
                        error("Check failed.")
                        return null
                    }
                }
                // With no charsets configured at all, the header holds only the fallback charset
                // name.
                if (builder.length == 0) {
                    builder.append(fallback.name())
                }
                val headerValue = builder.toString()
                // The request charset is the first unweighted charset, else the first weighted one
                // in sorted order, else UTF-8.
                var charset: Charset? = sortedCharsets.firstOrNull() as Charset?
                if (charset == null) {
                    val pair = withQuality.firstOrNull() as Pair<*, *>?
                    charset = if (pair != null) pair.first as Charset? else null
                    if (charset == null) {
                        charset = Charsets.UTF_8
                    }
                }
                pluginBuilder.on(ClientHooks.renderRequest, RenderRequestHandler(headerValue, charset, null))
                // The response-body hook receives only the fallback charset, not the list built
                // above.
                pluginBuilder.on(CommonHooks.transformResponseBody, ResponseCharsetHandler(fallback, null))
            }
            5 -> {
                val builder = o as PluginBuilder<*>
                // The cast only checks the config type and throws ClassCastException on a
                // mismatch; its value is not used.
                builder.pluginConfig as SendHookConfig
                builder.on(CommonHooks.send, HookHandler(builder, null, 3))
            }
            // The handler is given the plugin builder itself.
            6 -> (o as PluginBuilder<*>).on(ClientHooks.onResponse, HookHandler(o, null, 4))
            7 -> {
                val builder = o as PluginBuilder<*>
                val config = builder.pluginConfig as RetryConfig
                val shouldRetry = config.shouldRetry
                // These three settings must be assigned before install; any left unset throws
                // UninitializedPropertyAccessException naming that property.
                if (shouldRetry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shouldRetry")
                }
                val shouldRetryOnException = config.shouldRetryOnException
                if (shouldRetryOnException == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shouldRetryOnException")
                }
                val delayMillis = config.delayMillis
                if (delayMillis == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("delayMillis")
                }
                val modifyRequest = config.modifyRequest
                val maxRetries = config.maxRetries
                val delay = config.delay
                // All retry settings are read once here, so changing the config after install does
                // not affect the registered handler.
                builder.on(CommonHooks.send, RetryHandler(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, delay, builder, modifyRequest, null))
            }
            8 -> {
                val builder = o as PluginBuilder<*>
                val config = builder.pluginConfig as TimeoutConfig
                val requestTimeout = config.requestTimeoutMillis
                val connectTimeout = config.connectTimeoutMillis
                val socketTimeout = config.socketTimeoutMillis
                // The three timeouts are captured at setup and handed to the send hook.
                builder.on(CommonHooks.send, TimeoutHandler(requestTimeout, connectTimeout, socketTimeout, null))
            }
            9 -> {
                val builder = o as PluginBuilder<*>
                // The agent string is read once at setup; case 23 is a configuration block that
                // assigns it.
                val agent = (builder.pluginConfig as UserAgentConfig).agent
                val handler = UserAgentHandler(agent, null)
                builder.on(CommonHooks.onRequest, handler)
            }
            // Cases 10 to 18 pass the cast argument to a static helper and return that helper's
            // result instead of Unit.
            10 -> return F1.b(o as Runnable)
            11 -> return Kb.b(o as Map.Entry<*, *>)
            12 -> return Le.e(o as StackTraceElement)
            13 -> return Ud.b(o as com.ironsource.b1_2)
            14 -> return bb.b(o as bb)
            15 -> return k3_2.b(o as JSONObject)
            16 -> return k4_2.c(o as AdapterBaseWrapper)
            17 -> return com.ironsource.t_2.d(o as JSONObject)
            18 -> return com.ironsource.t_2.c(o as JSONObject)
            19 -> {
                val clientConfig = o as HttpClientConfig<*>
                // Both plugins are installed with ConfigLambda(2) as their configuration block.
                clientConfig.install(UserAgentPlugin.plugin, ConfigLambda(2))
                clientConfig.install(TimeoutPlugin.plugin, ConfigLambda(2))
            }
            20 -> {
                val context = o as Context
                // Each call wraps a new DAO taken from the crash-report database for this Context.
                val reportStore = MultiWrapper(crashReportDb(context).crashReportDao())
                val scope = com.moloco.sdk.internal.error.crash.CrashScopeHolder.scope
                val repository = com.moloco.sdk.internal.error.crash.data.CrashReportStore(reportStore) { com.moloco.sdk.internal.error.crash.CrashReportingTunables.DEFAULT }
                // If reading the client throws, the application context is stored in
                // ContextProvider and the client is read again. A second failure propagates out of
                // invoke.
                val clientResult = runCatching {
                    com.moloco.sdk.internal.MolocoHttp.client
                }
                val httpClient = (if (clientResult.exceptionOrNull() != null) {
                    appcontext.ContextProvider.set(context.applicationContext)
                    com.moloco.sdk.internal.MolocoHttp.client
                } else clientResult.getOrNull())
                val endpoint: String? = com.moloco.sdk.internal.MolocoEndpoints.crashUrl
                val uploader = ms(httpClient, endpoint)
                val userAgent = com.moloco.sdk.service_locator.ServiceFactory(11)
                val networkService = com.moloco.sdk.internal.services.NetworkInfoService(context)
                // Network availability is passed as a bound function reference, so it is checked
                // each time it is called, not once here.
                val networkCheck: () -> Any? = networkService::isNetworkAvailable
                val deliveryScope = com.moloco.sdk.internal.error.crash.CrashScopeHolder.scope
                val recorder = com.moloco.sdk.acm.recorder.RecorderFactory.getRecorder()
                val outcomeRecorder = com.moloco.sdk.internal.error.crash.CrashReportRecorder(recorder)
                // Wraps the two-argument recordReportOutcome of outcomeRecorder as a callback, so
                // each delivery outcome and its string reach the recorder.
                val outcomeCallback = com.moloco.sdk.internal.error.crash.delivery.ReferenceInvoker2(2, outcomeRecorder, com.moloco.sdk.internal.error.crash.CrashReportRecorder::class.java, "recordReportOutcome", "recordReportOutcome(Lcom/moloco/sdk/internal/error/crash/delivery/DeliveryOutcome;Ljava/lang/String;)V", 0, 0)
                // The tunables lambda returns DEFAULT each time the deliverer asks for it.
                return com.moloco.sdk.internal.error.crash.delivery.CrashReportDeliverer(repository, uploader, userAgent, networkCheck, { com.moloco.sdk.internal.error.crash.CrashReportingTunables.DEFAULT }, outcomeCallback)
            }
            21 -> {
                val context = o as Context
                val transport = com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentWorkScheduler(context)
                val reportStore = MultiWrapper(crashReportDb(context).crashReportDao())
                val scope = com.moloco.sdk.internal.error.crash.CrashScopeHolder.scope
                val repository = com.moloco.sdk.internal.error.crash.data.CrashReportStore(reportStore) { com.moloco.sdk.internal.error.crash.CrashReportingTunables.DEFAULT }
                // The scheduler pairs the persistent work scheduler with a store built the same
                // way as in case 20.
                return com.moloco.sdk.internal.error.crash.delivery.CrashReportSchedulerImpl(transport, repository)
            }

            22 -> {
                val json = o as JsonConfigBuilder
                // With kotlinx.serialization, encodeDefaults writes properties that hold their
                // default value, explicitNulls false omits null properties, and ignoreUnknownKeys
                // skips input fields that have no matching property.
                json.encodeDefaults = true
                json.explicitNulls = false
                json.ignoreUnknownKeys = true
            }
            23 -> {
                val config = o as UserAgentConfig
                // Both casts throw ClassCastException if the held values are not of these types.
                val value = (com.moloco.sdk.xenoss.sdkdevkit.android.core.a_2.a.value as com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2).a.value as String
                config.agent = value
            }
            24 -> {
                val json = o as JsonConfigBuilder
                // Lenient parsing accepts non-strict JSON input, and unknown keys are skipped.
                json.isLenient = true
                json.ignoreUnknownKeys = true
            }

            25 -> {
                val node = o as NodeEvent
                // The same label is used as both the node's description and its test tag.
                NodeEventDispatcher.applyDescription("Watermark Overlay", node)
                NodeEventDispatcher.applyTestTag("Watermark Overlay", node)
            }
            26 -> {
                o as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                val activityValue = MraidActivity::class.java
            }
            // Cases 26 onward only cast the argument and return Unit; a wrong type throws
            // ClassCastException.
            27 -> o as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
            28 -> o as String
            else -> o as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2
        }
        return Unit
    }
}
