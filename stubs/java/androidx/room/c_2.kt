// Partial stand-in of the pending first-commit androidx.room.c_2; goes when the real file comes in.
package androidx.room

/** Built as (s, r); runs no role here and gives null. */
public class c_2(public val s: Any?, public val r: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = null
}
