package settings

/** Settings every new media source gets (the load-error retry count). */
class SourceSettings(@JvmField val retries: Int = 3)
