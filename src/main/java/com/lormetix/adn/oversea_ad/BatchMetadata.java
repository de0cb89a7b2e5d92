package com.lormetix.adn.oversea_ad;

import java.util.ArrayList;
import java.util.List;

/** Summary of one touch batch: start time, age, sampled items and flags. */
public final class BatchMetadata {
    public long startTime;
    public int elapsedMs;
    public List items = new ArrayList();
    public int flags;
}
