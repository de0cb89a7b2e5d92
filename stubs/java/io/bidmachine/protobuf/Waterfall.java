package io.bidmachine.protobuf;

/** Stand-in for the BidMachine SDK's waterfall protobuf messages (not in the project): only the nested types named. */
public final class Waterfall {
    public static final class Result {
        public static final class EstimatedPrice {
        }
    }
}
