package options;

/** Stand-in for a renamed data-source option holder of the bundled media3 copy: its load-error policy. */
public final class OptionSet {
    public Object policy;
}
