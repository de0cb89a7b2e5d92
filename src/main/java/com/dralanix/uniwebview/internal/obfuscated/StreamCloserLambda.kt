/*
 * Closes the holder's snapshot buffer if there is one, then clears both it and the snapshot.
 */
package com.dralanix.uniwebview.internal.obfuscated

object StreamCloserLambda : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        holder.snapshotBuffer?.close()
        holder.snapshotBuffer = null
        holder.snapshot = null
    }
}
