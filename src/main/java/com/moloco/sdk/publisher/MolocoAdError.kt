package com.moloco.sdk.publisher

/** Why a load or show failed, for one ad unit. */
data class MolocoAdError(
    val networkName: String,
    val adUnitId: String,
    val errorType: ErrorType,
    val description: String = errorType.description,
) {
    enum class ErrorType(val errorCode: Int, val description: String) {
        UNKNOWN(1000, "Unknown error"),
        AD_LOAD_FAILED(2000, "Ad failed to load"),
        AD_LOAD_BID_PARSE_ERROR(2001, "The bid response could not be parsed"),
        AD_SHOW_ERROR(3000, "Ad failed to show"),
        AD_SHOW_ERROR_NOT_LOADED(3001, "Ad is not loaded"),
    }

    /** Why an ad object could not be created. */
    enum class AdCreateError(val errorCode: Int, val description: String) {
        INVALID_AD_UNIT_ID(100, "The ad unit id is empty"),
        SDK_INIT_WAS_NOT_COMPLETED_SUCCESSFULLY(101, "The SDK is not initialized"),
    }
}
