package io.bidmachine.rendering.model;

/** A config background: a fill ({@link r_2}) or an image ({@link i0_2}). */
public interface g_2 { }
