package io.bidmachine.protobuf;

/** Stand-in for the BidMachine SDK's request-extension protobuf message (not in the project). */
public final class RequestExtension {
    public static final class Builder {
    }
}
