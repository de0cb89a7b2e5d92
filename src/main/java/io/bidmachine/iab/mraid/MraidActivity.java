package io.bidmachine.iab.mraid;

import android.util.SparseArray;

/** The MRAID interstitial's screen: only its registry of shown interstitials, keyed by id, is used here. */
public class MraidActivity {
    public static final SparseArray<Object> e = new SparseArray<>();
}
