package com.google.android.play.core.common;

/** Stand-in for Play Core's local-testing failure (play asset delivery, not served). */
public class LocalTestingException extends Exception {
    public LocalTestingException(String message) {
        super(message);
    }
}
