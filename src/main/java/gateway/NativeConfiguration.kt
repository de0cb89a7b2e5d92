package gateway

/** The native SDK configuration of the init response: the token-timeout parts read here. */
class NativeConfiguration(
    val adOperations: AdOperationsConfiguration = AdOperationsConfiguration(),
    val tokenConfig: TokenConfiguration = TokenConfiguration(),
)

class AdOperationsConfiguration(val tokenOverrides: TokenOverrides = TokenOverrides())

class TokenOverrides(val mediationTimeout: TimeoutOverride = TimeoutOverride())

/** An optional timeout: hasTimeoutMs tells whether the field was set. */
class TimeoutOverride(private val timeout: Int? = null) {
    val timeoutMs: Int get() = timeout ?: 0

    fun hasTimeoutMs(): Boolean = timeout != null
}

class TokenConfiguration(val baseTimeoutMs: Int = 0)
