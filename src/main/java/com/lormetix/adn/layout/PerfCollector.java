package com.lormetix.adn.layout;

/** Times a node's layout passes. */
public class PerfCollector {
    public long layoutNanos;
    public int passes;

    public void record(long nanos) {
        layoutNanos += nanos;
        passes++;
    }
}
