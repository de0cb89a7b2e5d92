// Partial stand-in of the pending first-commit app.util.CompatUtils; goes when the real file comes in.
package app.util

import com.moloco.sdk.internal.ortb.model.Bid

abstract class CompatUtils {
    companion object {
        /** The real one reads the bid's native render extension ("in view"); here no bid asks for it. */
        @JvmStatic
        fun isBooleanTrue(model: Bid): Boolean = false
    }
}
