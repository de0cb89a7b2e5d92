// Stand-in for the mediation SDK (not served here): only the adapter API members the project calls.
package com.applovin.mediation;

public final class MaxReward {
    private final int amount;
    private final String label;

    private MaxReward(int amount, String label) {
        this.amount = amount;
        this.label = label;
    }

    public static MaxReward createDefault() {
        return new MaxReward(0, "");
    }

    public int getAmount() {
        return amount;
    }

    public String getLabel() {
        return label;
    }
}
