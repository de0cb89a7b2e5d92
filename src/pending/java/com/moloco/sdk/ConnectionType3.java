package com.moloco.sdk;

import com.google.protobuf.Internal;
import util.Logger2;

public enum ConnectionType3 implements Internal.EnumLite {
   UNKNOWN(0),
   WIFI(1),
   CELLULAR(2),
   UNRECOGNIZED(-1);

   public final int number;

   private ConnectionType3(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      // UNRECOGNIZED logs and reports 0, so callers get the same number as UNKNOWN instead of -1.
      if (this == UNRECOGNIZED) {
         Logger2.v("Can't get the number of an unknown enum value.");
         return 0;
      }

      return this.number;
   }
}
