/*
 * Builds an EncodedEvent from loosely typed fields, and the secondary constructor fills those same
 * fields with a context, a file, lazies, a map and a launched job for loading and view tracking.
 * Each method casts the fields to the types it needs, so what an instance can do depends on how
 * its fields were filled. build checks five required fields and lists any that are missing. load
 * runs a block through withContext and unwraps a ResultBox. stopTracking resets the tracking state
 * while holding the lock of the object in code.
 */
package ads.tracking

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lazy.ResultBox
import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

// The same untyped fields back both the event builder and the download and viewability work.
class PayloadEventBuilder() {

    @JvmField var transportName: Any? = null
    @JvmField var encodedPayload: Any? = null
    @JvmField var eventMillis: Serializable? = null
    @JvmField var uptimeMillis: Serializable? = null
    @JvmField var autoMetadata: Any? = null
    @JvmField var code: Any? = null
    @JvmField var extraCode: Any? = null
    @JvmField var productData: Any? = null
    @JvmField var experimentIdsClear: Any? = null
    @JvmField var experimentIdsEncrypted: Any? = null

    /**
     * Stores the file, the dispatcher source, the logger and the application context, then makes
     * two lazies from k_2 with the arguments 1 and 0.
     */
    constructor(
        context: Context,
        file: File?,
        dispatchers: io.bidmachine.util.n_2,
        logger: io.bidmachine.utils.log.d_2?
    ) : this() {
        transportName = file
        productData = io.bidmachine.util.download.d_2.i
        code = dispatchers
        extraCode = logger
        // Only the application context is kept, not the Context passed in.
        encodedPayload = context.applicationContext
        val lazyScope = lazy(io.bidmachine.util.download.k_2(this, 1))
        // The field holds the Lazy object itself, not its value.
        eventMillis = lazyScope as Serializable
        uptimeMillis = lazy(io.bidmachine.util.download.k_2(this, 0)) as Serializable
        autoMetadata = Any()
        experimentIdsClear = LinkedHashMap<Any, Any>()
        // Reading lazyScope.value runs the first initializer only here, after every field is
        // assigned, so the initializer, which receives this, finds them set; the Job from launch
        // is kept in experimentIdsEncrypted.
        @Suppress("UNCHECKED_CAST")
        experimentIdsEncrypted = (lazyScope.value as CoroutineScope).launch(
            dispatchers.a(),
            block = androidx.room.c_2(this, null, 16) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * An existing key is overwritten; when autoMetadata is null the call goes to okio.a_2.p and
     * nothing is stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun addMetadata(key: String, value: String) {
        val metadata = autoMetadata as HashMap<String, String>?
        if (metadata != null) {
            metadata[key] = value
            return
        }
        okio.a_2.p("Property \"autoMetadata\" has not been set")
    }

    /**
     * Appends a space and the name, so "" becomes " transportName".
     */
    private fun String.missingField(fieldName: String) = plus(" $fieldName")

    /**
     * Only the five fields checked below are required; code, extraCode, productData and the two
     * experiment id fields are cast to nullable types and may stay null. Example: with
     * transportName and uptimeMillis null, str ends as " transportName uptimeMillis" and null is
     * returned.
     */
    @Suppress("UNCHECKED_CAST")
    fun build(): EncodedEvent? {
        var str = ""
        if (transportName == null) {
            str = str.missingField("transportName")
        }
        if (encodedPayload == null) {
            str = str.missingField("encodedPayload")
        }
        if (eventMillis == null) {
            str = str.missingField("eventMillis")
        }
        if (uptimeMillis == null) {
            str = str.missingField("uptimeMillis")
        }
        if (autoMetadata == null) {
            str = str.missingField("autoMetadata")
        }
        if (str.isEmpty()) {
            return EncodedEvent(
                transportName as String,
                code as Int?,
                encodedPayload as EncodedPayload,
                eventMillis as Long,
                uptimeMillis as Long,
                autoMetadata as HashMap<String, String>,
                extraCode as Int?,
                productData as String?,
                experimentIdsClear as ByteArray?,
                experimentIdsEncrypted as ByteArray?
            )
        }
        okio.a_2.p("Missing required properties:$str")
        return null
    }

    // Runs the download block on the dispatcher and unwraps its result.
    suspend fun load(name: String, sink: FlowCollector<Any?>): Any? {
        val dispatcher = (code as io.bidmachine.util.n_2).a()
        val block = io.bidmachine.util.download.m_2(this, name, sink, null, 0)
        @Suppress("UNCHECKED_CAST")
        return (withContext(dispatcher, block as suspend CoroutineScope.() -> Any?) as ResultBox).value
    }

    /**
     * Everything runs under the monitor of code, so threads that lock the same object see the
     * flags, the view detach and the cancellation as one step; code!! throws NullPointerException
     * if code is null.
     */
    fun stopTracking() {
        synchronized(code!!) {
            (encodedPayload as AtomicBoolean).set(false)
            val reference = experimentIdsEncrypted as WeakReference<*>?
            val view = if (reference != null) reference.get() as View? else null
            if (view != null) {
                (productData as io.bidmachine.util.log.d_2).c(null, io.bidmachine.util.viewabilitytracker.b_2(view, 10))
                io.bidmachine.util.r_2.U(view, extraCode as io.bidmachine.util.viewabilitytracker.a_2)
            }
            (experimentIdsClear as CoroutineScope).coroutineContext.cancel()
            (eventMillis as AtomicBoolean).set(false)
            (uptimeMillis as AtomicBoolean).set(false)
        }
    }
}
