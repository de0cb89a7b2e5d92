package androidx.lifecycle

import android.util.Base64
import java.util.zip.GZIPInputStream

/**
 * The shrunk build's name of the multi-role suspend block `ContinuationTask` (still pending); only
 * role 9 is written here meanwhile: the base64 + gzip bid-response pre-process, giving the unzipped
 * text or null when decoding fails. Its other blocks (4: the GPP listener's start, 15: a script
 * run) run nothing here.
 */
class q_2(@JvmField val value: Any?, @JvmField val receiver: Any?, completion: Any?, @JvmField val caseIndex: Int) : (Any?, Any?) -> Any? {
    constructor(value: Any?, completion: Any?, caseIndex: Int) : this(value, null, completion, caseIndex)

    override fun invoke(scope: Any?, completion: Any?): Any? = when (caseIndex) {
        9 -> try {
            GZIPInputStream(Base64.decode(receiver as String, Base64.DEFAULT).inputStream(), 2048)
                .use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: Exception) {
            null
        }
        else -> Unit
    }
}
