// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served), under the shrunk build's name: only the members the project calls.
package com.google.android.gms.internal.measurement;

/** Whether the client may schedule batch uploads itself. */
public enum m3 {
    CLIENT_UPLOAD_ELIGIBLE, MISSING_JOB_SCHEDULER
}
