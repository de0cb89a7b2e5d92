package platform.database

/** Holds the database an open helper wraps, once it is open. */
class DatabaseRef {
    @JvmField
    var db: Any? = null
}
