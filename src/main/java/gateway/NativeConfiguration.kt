package gateway

/** The native SDK configuration of the init response: the parts read here. */
class NativeConfiguration @JvmOverloads constructor(
    val adOperations: AdOperationsConfiguration = AdOperationsConfiguration(),
    val tokenConfig: TokenConfiguration = TokenConfiguration(),
    val features: FeaturesConfiguration = FeaturesConfiguration(),
    val timeouts: TimeoutsConfiguration = TimeoutsConfiguration(),
    private val featureFlags: NativeFeatureFlags = NativeFeatureFlags(),
) {
    fun getFeatureFlags(): NativeFeatureFlags = featureFlags
}

/** Server-side switches of the native SDK. */
class NativeFeatureFlags(private val commonAttributesEnabled: Boolean = false) {
    fun getCommonAttributesEnabled(): Boolean = commonAttributesEnabled
}

/** Switches of SDK features. */
class FeaturesConfiguration(val renderProcessGoneRecovery: Boolean = false)

/** Time limits in ms. */
class TimeoutsConfiguration(val loadEventTimeout: Long = 0L)

class AdOperationsConfiguration(val tokenOverrides: TokenOverrides = TokenOverrides())

class TokenOverrides(val mediationTimeout: TimeoutOverride = TimeoutOverride())

/** An optional timeout: hasTimeoutMs tells whether the field was set. */
class TimeoutOverride(private val timeout: Int? = null) {
    val timeoutMs: Int get() = timeout ?: 0

    fun hasTimeoutMs(): Boolean = timeout != null
}

class TokenConfiguration(val baseTimeoutMs: Int = 0)
