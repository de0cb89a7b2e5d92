package com.google.android.ump;

/** Stand-in for the User Messaging Platform's consent information (not served): its update listener and privacy-options status. */
public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }
}
