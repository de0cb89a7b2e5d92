package io.bidmachine.media3.exoplayer.source;

/** Stand-in for the BidMachine SDK's repackaged media3 media period id (obfuscated): uid, ad group, ad index, next ad group. */
public class d0 {
    public final Object a;
    public final int b;
    public final int c;
    public final int e;

    public d0(Object uid, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        this.a = uid;
        this.b = adGroupIndex;
        this.c = adIndexInAdGroup;
        this.e = nextAdGroupIndex;
    }
}
