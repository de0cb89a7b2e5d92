package compose.runtime

/** Keys the runtime gives groups that name none of their own. */
object RuntimeKeys {
    /** The key of a group without a key of its own. */
    @JvmField
    val defaultKey = 0
}
