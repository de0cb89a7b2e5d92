/*
 * Protobuf enum of ad request kinds, numbered 0 to 3, plus UNRECOGNIZED.
 */
package ad.diagnostics;

import com.google.protobuf.Internal;
import util.Logger2;

public enum AdRequestType implements Internal.EnumLite {
   AD_REQUEST_TYPE_UNSPECIFIED(0),
   AD_REQUEST_TYPE_FULLSCREEN(1),
   AD_REQUEST_TYPE_BANNER(2),
   AD_REQUEST_TYPE_REWARDED_OFFERS(3),
   UNRECOGNIZED(-1);

   public final int number;

   private AdRequestType(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      // UNRECOGNIZED logs an error and returns 0, not its stored -1, matching UNSPECIFIED; BANNER
      // returns 2.
      if (this != UNRECOGNIZED) {
         return this.number;
      } else {
         Logger2.error("Can't get the number of an unknown enum value.");
         return 0;
      }
   }
}
