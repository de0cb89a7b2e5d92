package com.google.android.ump;

/** Stand-in for the User Messaging Platform's form error (user-messaging-platform, not served). */
public class FormError {
    public int getErrorCode() {
        return 0;
    }

    public String getMessage() {
        return "";
    }
}
