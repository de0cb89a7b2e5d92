package io.bidmachine.iab.vast.processor;

import java.util.ArrayList;
import java.util.EnumMap;

import io.bidmachine.iab.vast.tags.e_2;
import io.bidmachine.iab.vast.tags.m_2;
import io.bidmachine.iab.vast.tags.n_2;

/** A resolved VAST ad: the linear creative and media file picked, plus the urls merged along the wrapper chain. */
public class VastAd {
    public final m_2 a;
    public final n_2 b;
    public ArrayList d;
    public ArrayList e;
    public ArrayList f;
    public ArrayList g;
    public ArrayList h;
    public EnumMap i;
    public e_2 j;
    public ArrayList k;

    public VastAd(m_2 linear, n_2 mediaFile) {
        this.a = linear;
        this.b = mediaFile;
    }
}
