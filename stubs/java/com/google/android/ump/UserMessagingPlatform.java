// Stands in for Google's User Messaging Platform (not served): only the form-load failure listener.
package com.google.android.ump;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
