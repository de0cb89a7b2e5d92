// Stand-in for the mediation SDK's ad format (not served here): only the members the project calls.
package com.applovin.mediation;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE");
    private final String label;
    private MaxAdFormat(String label) { this.label = label; }
    public String getLabel() { return label; }
}
