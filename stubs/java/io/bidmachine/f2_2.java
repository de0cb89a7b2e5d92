package io.bidmachine;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): the SDK core a request is built from. */
public class f2_2 {
}
