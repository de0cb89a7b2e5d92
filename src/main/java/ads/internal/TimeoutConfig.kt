/*
 * Holds three optional timeouts in milliseconds and compares instances by value. The init block
 * sets all three to null. Only the connect timeout goes through validateTimeout on assignment, so
 * read and write accept any value. Equality and hashing use all three fields.
 */
package ads.internal

import errors.Logger2
import kotlin.reflect.typeOf

public class TimeoutConfig public constructor() {
    public var connectTimeoutMs: Long? = 0L
        /**
         * Null and positive values pass the check; zero or a negative value reaches Logger2.reject
         * before the assignment runs.
         */
        public set(value: Long?) {
            validateTimeout(value)
            field = value
        }

    public var readTimeoutMs: Long? = 0L

    public var writeTimeoutMs: Long? = 0L

    /**
     * Overrides the 0L initializers, so a new config starts with no timeouts; the connect setter
     * accepts null at once.
     */
    init {
        connectTimeoutMs = null
        readTimeoutMs = null
        writeTimeoutMs = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimeoutConfig

        if (connectTimeoutMs != other.connectTimeoutMs) return false
        if (readTimeoutMs != other.readTimeoutMs) return false
        if (writeTimeoutMs != other.writeTimeoutMs) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. With connect at 1000 and the others null, the result is 1000 times
        // 31 times 31, which is 961000.
        var result: Int = connectTimeoutMs?.hashCode() ?: 0
        result = 31 * result + (readTimeoutMs?.hashCode() ?: 0)
        result = 31 * result + (writeTimeoutMs?.hashCode() ?: 0)
        return result
    }

    companion object {
        init {
            // Resolves the class and its type, then checks the configuration name.
            val kClass = TimeoutConfig::class
            // A failure in typeOf leaves type as null instead of escaping the companion
            // initializer.
            val type = try {
                typeOf<TimeoutConfig>()
            } catch (e: Throwable) {
                null
            }
            if ("TimeoutConfiguration".isBlank()) {
                Logger2.reject("Name can't be blank")
            }
        }

        @JvmStatic
        fun validateTimeout(value: Long?) {
            // For example, null, 1 and 5000 return early, while 0 and -5 reach the reject call.
            if (value == null || value > 0) return
            Logger2.reject("Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS")
        }
    }
}
