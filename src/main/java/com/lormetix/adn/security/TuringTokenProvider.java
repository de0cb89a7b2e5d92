package com.lormetix.adn.security;

import android.content.Context;

import com.lormetix.adn.oversea_ad.AppContextHolder;
import com.lormetix.adn.oversea_ad.AttestationUtil;
import com.lormetix.adn.oversea_ad.CertChainResult;
import com.lormetix.adn.oversea_ad.DispatchRegistry;
import com.lormetix.adn.oversea_ad.Mandarin;
import com.lormetix.adn.oversea_ad.SdkState;
import com.lormetix.adn.oversea_ad.TuringTask;
import com.lormetix.adn.oversea_ad.WorkerThread;

/**
 * The device-attestation token sent with unique-info requests: the key attestation chain that
 * oversea_ad fetches (once, on a worker thread, from the first request for it) from the Android
 * key store; empty while there is none. Starting it also starts the touch batches (DispatchRegistry).
 */
public final class TuringTokenProvider {
    private static final TuringTokenProvider INSTANCE = new TuringTokenProvider();
    private volatile Context context;

    public static TuringTokenProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        synchronized (AppContextHolder.class) {
            AppContextHolder.context = context;
        }
        synchronized (SdkState.class) {
            if (SdkState.instance == null) {
                SdkState.instance = new SdkState();
            }
        }
        DispatchRegistry.register(new Mandarin());
    }

    /** The first call starts the attestation (a worker thread); until it has a chain the token is empty. */
    public String getToken() {
        if (context != null && AttestationUtil.started.compareAndSet(false, true)) {
            new WorkerThread(new TuringTask(context, false)).start();
        }
        CertChainResult result = AttestationUtil.getCachedResult();
        return result != null && result.status == 0 ? result.serialize(result.origin) : "";
    }
}
