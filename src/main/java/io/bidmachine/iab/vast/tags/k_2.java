package io.bidmachine.iab.vast.tags;

/** An InLine ad. */
public class k_2 extends a_2 {
}
