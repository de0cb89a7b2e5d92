package io.bidmachine.rendering.model;

/** A fill value: a colour ({@link o0_2}) or a gradient ({@link b0_2}). */
public interface t_2 { }
