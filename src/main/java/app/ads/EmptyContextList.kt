/*
 * Function object that ignores its Context argument and returns an empty list.
 */
package app.ads

import android.content.Context

internal object EmptyContextList : (Context) -> List<Any?> {
    override fun invoke(
        context: Context
    ): List<Any?> {
        return emptyList()
    }
}
