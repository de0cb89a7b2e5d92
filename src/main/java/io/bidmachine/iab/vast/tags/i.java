package io.bidmachine.iab.vast.tags;

/** A Creative element: its content (linear or companion ads). */
public class i {
    public h_2 c;
}
