package io.bidmachine.rendering.model;

/** A style background: a named image ({@link n0_2}), a fill ({@link s_2}) or an image ({@link j0_2}). */
public interface r0_2 { }
