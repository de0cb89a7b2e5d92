package io.bidmachine.iab.vast.tags;

/** Any other extension. */
public class d_2 extends j_2 {
}
