/*
 * Parcelable creator that restores a ParcelableSnapshotMutableState. Both createFromParcel
 * variants go through readState, which reads the value and then an int policy code, so the parcel
 * must hold them in that order.
 */
package compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class MutableStateCreator implements Parcelable.ClassLoaderCreator {
   // Reads the stored value and its policy code.
   public static ParcelableSnapshotMutableState readState(Parcel parcel, ClassLoader loader) {
      parcel.getClass();
      // A null loader falls back to the loader of this class.
      Object value = parcel.readValue(loader == null?MutableStateCreator.class.getClassLoader():loader);
      int policyCode = parcel.readInt();
      BringToFrontLambda policy;
      // Code 0 maps to STRUCTURAL, 1 to REFERENTIAL and 2 to NEVER_EQUAL.
      if(policyCode != 0) {
         if(policyCode != 1) {
            if(policyCode != 2) {
               // Any other code, e.g. 3, builds a message passed to okio.a_2.p, and then null is
               // returned.
               okio.a_2.p(ModelFormatter.format(policyCode, "Unsupported MutableState policy ", " was restored"));
               return null;
            }

            policy = BringToFrontLambda.NEVER_EQUAL;
         } else {
            policy = BringToFrontLambda.REFERENTIAL;
         }
      } else {
         policy = BringToFrontLambda.STRUCTURAL;
      }

      return new ParcelableSnapshotMutableState(value, policy);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      parcel.getClass();
      return readState(parcel, (ClassLoader)null);
   }

   @Override
   public final Object[] newArray(int size) {
      // Slots of the new array start as null.
      return new ParcelableSnapshotMutableState[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      return readState(parcel, loader);
   }
}
