@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ads.internal

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.content.ObservableContent
import io.ktor.client.content.ProgressListener
import io.ktor.client.plugins.ExceptionHandlerWrapper
import io.ktor.client.plugins.ExpectSuccessAttributeKey
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.RequestExceptionHandlerWrapper
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.ResponseHook
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.http.withCharset
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.pipeline.PipelinePhase
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlinx.io.readString

/** The client hooks the plugin bodies register on: Ktor's own hooks, but after-render and render-request are PipelineStepHook. */
object ClientHooks {
    @JvmField val afterRender: ClientHook<Any?> = PipelineStepHook(0)
    @JvmField val afterReceive = io.ktor.client.plugins.AfterReceiveHook as ClientHook<Any?>
    @JvmField val requestError = io.ktor.client.plugins.RequestError as ClientHook<Any?>
    @JvmField val receiveError = io.ktor.client.plugins.ReceiveError as ClientHook<Any?>
    @JvmField val renderRequest: ClientHook<Any?> = PipelineStepHook(1)
    @JvmField val onResponse = ResponseHook as ClientHook<Any?>
}

/**
 * A request-pipeline hook whose handler runs as a SuspendPipelineStep: kind 0 in a phase after
 * Render, on outgoing content only (after render); kind 1 in Render, on any body (render request).
 */
class PipelineStepHook(val kind: Int) : ClientHook<Any?> {
    override fun install(client: HttpClient, handler: Any?) {
        val phase = if (kind == 1) HttpRequestPipeline.Render
        else PipelinePhase("ObservableContent").also { client.requestPipeline.insertPhaseAfter(HttpRequestPipeline.Render, it) }
        client.requestPipeline.intercept(phase, SuspendPipelineStep(handler as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>, null, kind)
            as suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit)
    }
}

/** Config of the send hook of role 5 (the plugin reads nothing from it). */
class SendHookConfig

/** Makes a plugin's configuration: role 0 a user-agent config, 1 a timeout config, else none. */
class ConfigFactory(val role: Int) : () -> Any {
    override fun invoke(): Any = when (role) {
        0 -> UserAgentConfig()
        1 -> HttpTimeoutConfig()
        else -> Unit
    }
}

/** The UserAgent plugin: ConfigBlockHandler role 9 sets the header on every request. */
object UserAgentPlugin {
    @JvmField val plugin: ClientPlugin<UserAgentConfig> =
        createClientPlugin("UserAgent", ConfigFactory(0) as () -> UserAgentConfig, ConfigBlockHandler(9) as ClientPluginBuilder<UserAgentConfig>.() -> Unit)
}

/** The HttpTimeout plugin: ConfigBlockHandler role 8 hands the timeouts to each request. */
object TimeoutPlugin {
    @JvmField val plugin: ClientPlugin<HttpTimeoutConfig> =
        createClientPlugin("HttpTimeout", ConfigFactory(1) as () -> HttpTimeoutConfig, ConfigBlockHandler(8) as ClientPluginBuilder<HttpTimeoutConfig>.() -> Unit)
}

/** After-render hook of BodyProgress (role 3): wraps the body when an upload listener is set. */
class HandlerRegistry(val role: Int, c: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(request: Any?, content: Any?): Any? {
        val builder = request as HttpRequestBuilder
        val listener = builder.attributes.getOrNull(ProgressAttributeKeys.UploadProgressListenerAttributeKey) ?: return null
        return ObservableContent(content as OutgoingContent, builder.executionContext, listener)
    }
}

/** Default response validation: with expectSuccess on, a status of 300 or more throws once. */
class DefaultResponseValidator(val role: Int, c: Continuation<*>?) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        if (!response.call.attributes.getOrNull(ExpectSuccessAttributeKey).let { it == true }) return
        val status = response.status.value
        if (status < 300 || response.call.attributes.contains(validateMark)) return
        response.call.attributes.put(validateMark, Unit)
        val text = try { response.bodyAsText() } catch (e: CharacterCodingException) { "<body failed decoding>" }
        throw when (status) {
            in 300..399 -> RedirectResponseException(response, text)
            in 400..499 -> ClientRequestException(response, text)
            in 500..599 -> ServerResponseException(response, text)
            else -> ResponseException(response, text)
        }
    }
}

/**
 * Hook bodies by role: 2 sends and runs the response validators, 3 proceeds (a send or a request
 * pipeline step), 4 (on response) does nothing more.
 */
class HookHandler(val target: Any?, c: Continuation<*>?, val role: Int) : suspend (Any?, Any?) -> Any? {
    constructor(role: Int, c: Continuation<*>?) : this(null, c, role)

    override suspend fun invoke(a: Any?, b: Any?): Any? = when (role) {
        2 -> {
            val call = (a as Send.Sender).proceed(b as HttpRequestBuilder)
            for (validator in target as List<suspend (HttpResponse) -> Unit>) validator(call.response)
            call
        }
        3 -> if (a is Send.Sender) a.proceed(b as HttpRequestBuilder) else (a as PipelineContext<Any, Any>).proceed()
        else -> Unit
    }
}

/** Setup-request hook: marks the request with the plugin's expectSuccess unless it has its own. */
class ExpectSuccessHandler(val expectSuccess: Boolean, c: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(request: Any?): Any? {
        (request as HttpRequestBuilder).attributes.computeIfAbsent(ExpectSuccessAttributeKey) { expectSuccess }
        return Unit
    }
}

/** Request (mode 0) and receive (mode 1) error hook: every exception handler sees the error. */
class ErrorHookHandler(val handlers: List<Any?>, c: Continuation<*>?, val mode: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(request: Any?, cause: Any?): Any? {
        for (handler in handlers) when (handler) {
            is ExceptionHandlerWrapper -> handler.handler(cause as Throwable)
            is RequestExceptionHandlerWrapper -> handler.handler(cause as Throwable, request as HttpRequest)
        }
        return cause
    }
}

/** Orders charsets: mode 0 by name, mode 1 (charset, quality) pairs by quality, highest first. */
class CharsetComparator(val mode: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = if (mode == 0) (a as Charset).name().compareTo((b as Charset).name())
    else ((b as Pair<*, Number>).second.toFloat()).compareTo((a as Pair<*, Number>).second.toFloat())
}

/** Render hook: adds Accept-Charset and sends a String body as text in the request charset. */
class RenderRequestHandler(val acceptCharset: String, val charset: Charset, c: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(request: Any?, content: Any?): Any? {
        val builder = request as HttpRequestBuilder
        if (builder.headers[HttpHeaders.AcceptCharset] == null) builder.headers[HttpHeaders.AcceptCharset] = acceptCharset
        if (content !is String) return null
        val type = builder.contentType()
        if (type != null && type.contentType != ContentType.Text.Plain.contentType) return null
        return TextContent(content, (type ?: ContentType.Text.Plain).withCharset(type?.charset() ?: charset))
    }
}

/** Response body hook: a String body is read in the response charset, else the fallback. */
class ResponseCharsetHandler(val fallback: Charset, c: Continuation<*>?) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(ctx: Any?, response: Any?, content: Any?, info: Any?): Any? {
        if ((info as TypeInfo).type != String::class) return null
        val charset = (response as HttpResponse).charset() ?: fallback
        return (content as ByteReadChannel).readRemaining().readString(charset)
    }
}

/** Send hook of HttpRequestRetry: resends while the config's rules ask, up to maxRetries. */
class RetryHandler(
    val shouldRetry: Any?, val shouldRetryOnException: Any?, val maxRetries: Int, val delayMillis: Any?,
    val delay: Any?, val builder: Any?, val modifyRequest: Any?, c: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(s: Any?, r: Any?): Any? {
        val sender = s as Send.Sender
        val request = r as HttpRequestBuilder
        var retryCount = 0
        while (true) {
            var call: HttpClientCall? = null
            var cause: Throwable? = null
            try {
                call = sender.proceed(HttpRequestBuilder().takeFrom(request))
                if (retryCount >= maxRetries || !(shouldRetry as (Any?, Any?, Any?) -> Boolean)(
                        io.ktor.client.plugins.HttpRetryShouldRetryContext(retryCount + 1), call.request, call.response)
                ) return call
            } catch (e: Throwable) {
                if (retryCount >= maxRetries || !(shouldRetryOnException as (Any?, Any?, Any?) -> Boolean)(
                        io.ktor.client.plugins.HttpRetryShouldRetryContext(retryCount + 1), request, e)
                ) throw e
                cause = e
            }
            retryCount++
            (modifyRequest as (Any?, Any?) -> Unit)(
                io.ktor.client.plugins.HttpRetryModifyRequestContext(request, call?.response, cause, retryCount), request)
            val wait = (delayMillis as (Any?, Any?) -> Long)(io.ktor.client.plugins.HttpRetryDelayContext(request, call?.response, cause), retryCount)
            (delay as suspend (Long) -> Unit)(wait)
        }
    }
}

/** Send hook of HttpTimeout: a request without its own timeouts gets the plugin's. */
class TimeoutHandler(val request: Long?, val connect: Long?, val socket: Long?, c: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(s: Any?, r: Any?): Any? {
        val builder = r as HttpRequestBuilder
        if (builder.getCapabilityOrNull(HttpTimeoutCapability) == null && (request != null || connect != null || socket != null)) {
            builder.setCapability(HttpTimeoutCapability, HttpTimeoutConfig(request, connect, socket))
        }
        return (s as Send.Sender).proceed(builder)
    }
}

/** On-request hook of UserAgent: sets the User-Agent header. */
class UserAgentHandler(val agent: String, c: Continuation<*>?) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(ctx: Any?, request: Any?, content: Any?): Any? {
        (request as HttpRequestBuilder).header(HttpHeaders.UserAgent, agent)
        return Unit
    }
}
