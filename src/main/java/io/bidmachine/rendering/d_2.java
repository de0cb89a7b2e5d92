package io.bidmachine.rendering;

/** A loader of media for the renderer (the media repository is one). */
public interface d_2 { }
