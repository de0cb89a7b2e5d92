package io.bidmachine

import android.content.Context
import android.telephony.TelephonyManager

/** The device's phone network: operator code (MCC+MNC) and carrier name. */
class DeviceInfo(context: Context) {
    private val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    fun getPhoneMCCMNC(): String? = telephony?.networkOperator

    fun getPhoneCarrier(): String? = telephony?.networkOperatorName
}
