package ads.internal

import holder.ValueHolder

/** Receives a web-view manager (the handler an HTTP action runs against). */
interface WebViewManager

/** The HTTP client engine's log. */
object EngineLogs {
    @JvmField val logger = io.ktor.util.logging.KtorSimpleLogger("io.ktor.client.engine.HttpClientEngine")
}

/** A handler entry [a] built with flag [b]. */
class HandlerAdapter(@JvmField val a: ValueHolder, @JvmField val b: Int)

/** Whether a handler entry is added ([a]). */
class AddHandlerEntry(@JvmField val a: Boolean)

/** A layout forward of kind [a]. */
class ForwardLayout(@JvmField val a: Int)

/** A handler's set-up: its entry, flag, count and limit, and the callback it holds. */
class SetHandlerFlagLambda {
    @JvmField var entry: HandlerAdapter? = null
    @JvmField var flag: AddHandlerEntry? = null
    @JvmField var count: Int = 0
    @JvmField var limit: ForwardLayout? = null
    @JvmField var callback: ValueHolder? = null
}
