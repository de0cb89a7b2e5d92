package com.applovin.mediation;

/** Stand-in for the AppLovin SDK's public type (not served). */
public interface MaxAdReviewListener {
}
