package io.bidmachine.iab.vast.tags;

/** The ad SDK's own extension. */
public class e_2 extends j_2 {
}
