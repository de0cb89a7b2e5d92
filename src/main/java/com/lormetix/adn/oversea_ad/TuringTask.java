package com.lormetix.adn.oversea_ad;

import android.content.Context;

/** One attestation run: a key attestation chain for a fresh challenge, kept by AttestationUtil. */
public final class TuringTask {
    public final Context context;
    public final boolean isSigned;

    public TuringTask(Context context, boolean isSigned) {
        this.context = context;
        this.isSigned = isSigned;
    }

    public static void execute(TuringTask task) {
        TuringInit.init();
        CertChainResult result = new CertChainResult();
        AttestationUtil.raceFetch(result, AttestationUtil.buildChallenge(), task.context, task.isSigned);
        AttestationUtil.cacheResult(result);
    }
}
