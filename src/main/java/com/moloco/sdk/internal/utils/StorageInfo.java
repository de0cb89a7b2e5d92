/*
 * Immutable value pairing available and total storage sizes in bytes, with equality, hash and text
 * form based on both fields.
 */
package com.moloco.sdk.internal.utils;

public final class StorageInfo {
   public final long availableBytes;
   public final long totalBytes;

   public StorageInfo(long availableBytes, long totalBytes) {
      this.availableBytes = availableBytes;
      this.totalBytes = totalBytes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StorageInfo)) {
         return false;
      } else {
         StorageInfo that = (StorageInfo)other;
         if (this.availableBytes != that.availableBytes) {
            return false;
         } else {
            return this.totalBytes == that.totalBytes;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.availableBytes);
      // For 1 available and 2 total bytes the hash is 1*31 + 2 = 33, since Long.hashCode of a
      // small non-negative long is its value.
      return result * 31 + Long.hashCode(this.totalBytes);
   }

   @Override
   public final String toString() {
      return "StorageInfo(availableBytes=" + this.availableBytes + ", totalBytes=" + this.totalBytes + ')';
   }
}
