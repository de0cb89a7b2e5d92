package io.bidmachine;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): the SDK core a request is built from. */
public class f2_2 {
    /** The identifiers part: b is the vendor id (IFV), null until known. */
    public final Ids n = new Ids();

    public static final class Ids {
        public String b;
    }

}
