/*
 * MUTABLE_FLAG is 33554432 on API level 31 and above, else 0.
 */
package gms.feature;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
