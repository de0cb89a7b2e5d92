package io.bidmachine.rendering.model;

/** A gradient's type. */
public enum f0_2 { Linear, Radial, Sweep }
