package b3

/** Stand-in for an obfuscated suspend block of a library the shrunk build bundles (package b3, unserved): built as (first, completion, block); it runs nothing. */
class p_2(@JvmField val first: Any?, completion: Any?, @JvmField val variant: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = null
}
