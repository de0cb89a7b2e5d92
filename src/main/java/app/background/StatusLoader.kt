package app.background

/** A status load's outcome. */
sealed class LoadResult

/** A load that gave a value. */
class LoadSuccess(@JvmField val value: Any?) : LoadResult()

/** A load that threw [error]; [code] is the status code read when it failed. */
class LoadFailure(@JvmField val error: Throwable, @JvmField val code: Int) : LoadResult()

/** Loads a status; [codeSource] reads the last status code (the failure's code). */
abstract class StatusLoader {
    abstract suspend fun load(retry: Boolean): LoadResult

    abstract fun codeSource(): CodeSource

    fun interface CodeSource {
        fun read(): Any?
    }

    companion object {
        @JvmStatic
        suspend fun load(loader: StatusLoader, retry: Boolean): Any? = loader.load(retry)
    }
}
