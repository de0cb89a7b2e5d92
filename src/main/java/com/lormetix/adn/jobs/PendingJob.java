package com.lormetix.adn.jobs;

/** A job the SDK posts to run later; process() does its work. */
public interface PendingJob {
    void process();
}
