package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public class vg1 {
    public boolean i;
    public qc0 d = new qc0();
    public tb1 g = new tb1();

    public qg1 g() {
        return new qg1();
    }

    public void i(qg1 eventTime, int event, Object payload) {
    }
}
