package io.bidmachine.util.network;

/** A network request's failure state, as its callback gets it. */
public class a_2 {
    /** What the request failed with. */
    public Throwable a;

}
