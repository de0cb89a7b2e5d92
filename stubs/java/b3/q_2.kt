package b3

/** Stand-in for an obfuscated completion block of a library the shrunk build bundles (package b3, unserved); it runs nothing. */
class q_2(@JvmField val first: Any?, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = null
}
