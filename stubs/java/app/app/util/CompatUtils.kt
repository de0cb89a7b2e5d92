// Partial stand-in of the pending first-commit app.util.CompatUtils; goes when the real file comes in.
package app.util

import io.bidmachine.protobuf.rendering.Rendering

abstract class CompatUtils {
    companion object {
        /** The real one parses each bucket into the rendering model (its element type is left as Any here). */
        fun parseTaskBuckets(buckets: List<Rendering.Phase.Event.TaskBucket>): ArrayList<Any?> = ArrayList()
    }
}
