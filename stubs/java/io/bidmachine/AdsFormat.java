package io.bidmachine;

/** Stand-in for the BidMachine SDK's ad formats (not in the project). */
public enum AdsFormat { Banner, Interstitial, Rewarded }
