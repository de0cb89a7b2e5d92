package io.bidmachine.rendering.model;

/** A gradient's direction. */
public enum d0 { TopToBottom, LeftToRight, BottomToTop, RightToLeft }
