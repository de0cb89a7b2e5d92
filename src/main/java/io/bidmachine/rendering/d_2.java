package io.bidmachine.rendering;

/** A loader of media for the renderer (the media repository is one); an ad phase's state as its controller holds it. */
public interface d_2 { }
