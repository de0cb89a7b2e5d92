package io.bidmachine.iab.vast.processor;

/** The media file picker: b is true for a landscape screen. */
public class a_2 {
    public boolean b;
}
