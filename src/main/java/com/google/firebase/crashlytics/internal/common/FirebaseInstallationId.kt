/*
 * An immutable pair of an installation id and an auth token, either of which may be null. equals,
 * hashCode and toString are all derived from both fields.
 */
package com.google.firebase.crashlytics.internal.common

class FirebaseInstallationId(val fid: String?, val authToken: String?) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FirebaseInstallationId) return false
    if (fid != other.fid) return false
    if (authToken != other.authToken) return false
    return true
  }

  override fun hashCode(): Int {
    // A null field hashes as 0, and the fields are combined with the multiplier 31.
    var result = fid?.hashCode() ?: 0
    result = 31 * result + (authToken?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
  }
}
