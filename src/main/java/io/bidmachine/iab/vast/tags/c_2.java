package io.bidmachine.iab.vast.tags;

/** One Ad element of a VAST document: its inline or wrapper tag. */
public class c_2 {
    public a_2 c;
}
