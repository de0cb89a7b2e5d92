package com.google.android.gms.games;

/** Stand-in for Play Games v2's sign-in result (not served); only its type is used. */
public class AuthenticationResult {
}
