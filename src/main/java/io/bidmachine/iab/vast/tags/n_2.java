package io.bidmachine.iab.vast.tags;

/** A MediaFile. */
public class n_2 extends q_2 {
    /** The media file's url. */
    public String a;
}
