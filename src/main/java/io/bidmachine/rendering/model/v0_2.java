package io.bidmachine.rendering.model;

/** An image source: inline data ({@link i}) or media to load ({@link c1_2}). */
public interface v0_2 { }
