/*
 * Coordinates start-up of an ad SDK for its callers. initSDK checks the context and app id, then
 * under mLock chooses one outcome: succeed at once, fail at once, queue behind a running init, or
 * start a new init. The SDK's start listener reports through dispatchResult to notifyResult, which
 * ends the attempt, records the outcome and drains the queue. Callbacks always run outside the
 * lock.
 */
package com.norlano.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.impl.foreground.a_2;

import com.lormetix.adn.ads.LormeTixAdError;
import com.lormetix.adn.managers.LormeTixAdSdk;
import com.lormetix.adn.managers.LormeTixAdSdkInitConfig;
import com.lormetix.adn.managers.OnStartListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide gate for LormeTix SDK start-up. At most one init runs at a time, and callers
 * arriving meanwhile are queued. After ten finished attempts without success, further calls fail
 * at once.
 */
public final class LormeTixInitManager {

    public interface InitCallback {
        /**
         * 初始化成功
         */
        void onInitSuccess();

        /**
         * 初始化失败
         *
         * @param errorMsg 错误信息
         */
        void onInitFailed(String errorMsg);
    }

    private static final String TAG = "LormeTixAdapter";
    private final Object mLock = new Object();
    /**
     * Read without the lock by isInitialized; it is set only in notifyResult, where a failed
     * attempt leaves it false.
     */
    private volatile boolean mInitialized;
    private boolean mInitializing;
    /**
     * Incremented only when an attempt starts and never reset in this class.
     */
    private int mInitAttempts;
    private static final int MAX_INIT_ATTEMPTS = 10;
    /**
     * Holds the id of the most recently started attempt; a later call with an empty id reuses it.
     */
    private volatile String mAppId;
    /**
     * Guarded by mLock; null callbacks are never added.
     */
    private final List<InitCallback> mPendingCallbacks = new ArrayList<>();
    private static volatile LormeTixInitManager sInstance;

    private LormeTixInitManager() {
    }

    /**
     * Double-checked locking; because sInstance is volatile, the unlocked first read sees a fully
     * built instance.
     */
    public static LormeTixInitManager getInstance() {
        if (sInstance == null) {
            synchronized (LormeTixInitManager.class) {
                if (sInstance == null) {
                    sInstance = new LormeTixInitManager();
                }
            }
        }
        return sInstance;
    }


    public boolean isInitialized() {
        return mInitialized;
    }

    public void initSDK(Context context, String appIdStr, InitCallback callback) {

        if (context == null) {
            notifyFail(callback, "context is null.");
            return;
        }
        String appId = appIdStr;
        if (TextUtils.isEmpty(appId)) {
            appId = mAppId;
        }
        if (TextUtils.isEmpty(appId)) {
            notifyFail(callback, "app_id is empty.");
            return;
        }

        // Only the application context reaches the SDK config.
        Context appContext = context.getApplicationContext();
        boolean callSuccessNow = false;
        boolean callFailNow = false;
        boolean shouldStart = false;
        synchronized (mLock) {
            if (mInitialized) {
                callSuccessNow = true;
            } else {
                // A running init accepts new waiters even past the limit, since they share that
                // attempt; otherwise a new attempt starts only while fewer than ten have begun.
                // For example, with ten begun and one still running, the call is queued; once that
                // one has failed, further calls fail.
                if (mInitializing || mInitAttempts < MAX_INIT_ATTEMPTS) {
                    if (callback != null) {
                        mPendingCallbacks.add(callback);
                    }
                    if (!mInitializing) {
                        mInitializing = true;
                        mInitAttempts++;
                        shouldStart = true;
                        // Only the starting call sets the id; a caller queued behind it is served
                        // by that attempt whatever id it passed.
                        mAppId = appId;
                    }
                } else {
                    callFailNow = true;
                }
            }
        }

        if (callSuccessNow) {
            notifySuccess(callback);
            return;
        }

        if (callFailNow) {
            notifyFail(callback, "LormeTix SDK init attempts exceeded limit (" + MAX_INIT_ATTEMPTS + ").");
            return;
        }

        // Another init is already running; the callback waits in the pending list
        if (!shouldStart) {
            return;
        }

        Log.d(TAG, "LormeTixInitManager initSDK: appId = " + appId);

        LormeTixAdSdkInitConfig config = new LormeTixAdSdkInitConfig.Builder()
                .setContext(appContext)
                .setAppId(appId)
                .build();

        // Both listener outcomes go through dispatchResult, so queued callbacks hear this
        // attempt's result.
        LormeTixAdSdk.getInstance().init(config, new OnStartListener() {
            @Override
            public void onStartComplete() {
                Log.d(TAG, "LormeTixInitManager onStartComplete: LormeTix SDK init success");
                dispatchResult(LormeTixInitManager.this, true, null);
            }

            @Override
            public void onStartFailed(LormeTixAdError error) {
                // A null error gets a fixed text; otherwise code and message are joined by a bar,
                // so code 3 with message timeout gives 3|timeout.
                String errorMsg = error == null ? "LormeTix SDK init failed." : error.getErrorCode() + "|" + error.getErrorMsg();
                Log.e(TAG, "LormeTixInitManager onStartFailed: " + errorMsg);
                dispatchResult(LormeTixInitManager.this, false, errorMsg);
            }
        });

    }


    public static void dispatchResult(LormeTixInitManager lormeTixInitManager, boolean success, String errorMsg) {
        lormeTixInitManager.notifyResult(success, errorMsg);
    }

    /**
     * The queue is copied and cleared under the lock, and the callbacks run after the lock is
     * released. A callback that calls initSDK again therefore gets an answer at once or lands in
     * the fresh queue, never in the list being walked.
     */
    private void notifyResult(boolean success, String errorMsg) {
        List<InitCallback> callbacks;
        synchronized (mLock) {
            mInitializing = false;
            mInitialized = success;
            callbacks = new ArrayList<>(mPendingCallbacks);
            mPendingCallbacks.clear();
        }
        for (InitCallback cb : callbacks) {
            if (cb == null) {
                continue;
            }
            if (success) {
                cb.onInitSuccess();
            } else {
                cb.onInitFailed(errorMsg);
            }
        }
    }

    private void notifySuccess(InitCallback callback) {
        if (callback != null) {
            callback.onInitSuccess();
        }
    }

    /**
     * Nothing is delivered when callback is null.
     */
    private void notifyFail(InitCallback callback, String errorMsg) {
        a_2.w("LormeTixInitManager LormeTix SDK init fail: ", errorMsg, TAG);
        if (callback != null) {
            callback.onInitFailed(errorMsg);
        }
    }
}
