package io.bidmachine.iab.vast.tags;

/** An Extension. */
public class j_2 {
}
