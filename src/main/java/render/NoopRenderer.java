package render;

/** A renderer that draws nothing. */
public final class NoopRenderer {}
