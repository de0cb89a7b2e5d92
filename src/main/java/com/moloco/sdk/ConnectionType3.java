/*
 * Maps connection kinds to protobuf enum numbers, with UNRECOGNIZED as a marker whose -1 is never
 * returned by getNumber.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public enum ConnectionType3 implements Internal.EnumLite {
   UNKNOWN(0),
   WIFI(1),
   CELLULAR(2),
   UNRECOGNIZED(-1);

   /**
    * The field is public, so reading it directly gives -1 for UNRECOGNIZED instead of throwing.
    */
   public final int number;

   private ConnectionType3(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      // UNRECOGNIZED has no wire number, so asking for it throws.
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }

      return this.number;
   }
}
