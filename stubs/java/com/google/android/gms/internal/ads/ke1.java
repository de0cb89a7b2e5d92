package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): a sample's crypto info (i). */
public class ke1 {
    public final android.media.MediaCodec.CryptoInfo i = new android.media.MediaCodec.CryptoInfo();
}
