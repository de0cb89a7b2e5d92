package io.bidmachine.iab.vast.tags;

/** Content of a creative. */
public class h_2 {
}
