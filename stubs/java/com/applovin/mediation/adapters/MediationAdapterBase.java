// Stand-in for the mediation SDK (not served here): only the adapter API members the project calls.
// The reward is the SDK's default one; the stand-in never asks to reward regardless.
package com.applovin.mediation.adapters;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;

public abstract class MediationAdapterBase implements MaxAdapter {
    private MaxReward reward = MaxReward.createDefault();

    protected MediationAdapterBase(AppLovinSdk sdk) {
    }

    protected void configureReward(MaxAdapterResponseParameters parameters) {
        reward = MaxReward.createDefault();
    }

    protected MaxReward getReward() {
        return reward;
    }

    protected boolean shouldAlwaysRewardUser() {
        return false;
    }
}
