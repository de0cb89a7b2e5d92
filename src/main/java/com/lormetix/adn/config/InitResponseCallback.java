/*
 * Handles the HTTP reply to a config request sent by SdkInitializer and turns it into config
 * updates, session compliance state, and start success or failure. A 200 reply that carries
 * control_config is pushed into RemoteConfig and the shared city info. Only replies to requests
 * sent with retry set go on to judge success, update the session context, notify the listener and
 * report the daily result. Failures from a bad status, an exception while handling, or a transport
 * error go back to SdkInitializer.handleInitFailure, and only when a listener is present.
 */
package com.lormetix.adn.config;

import com.lormetix.adn.httpcore.ResponseCallback;
import com.lormetix.adn.http.HttpRequest;
import com.lormetix.adn.http.HttpResponse;
import com.lormetix.adn.util.DailyReporter;
import com.lormetix.adn.adcontext.SessionStore;
import com.lormetix.adn.filter.AdErrors;
import com.lormetix.adn.filter.AdInternalError;
import com.lormetix.adn.log.Logger2;
import com.lormetix.adn.managers.OnStartListener;

import java.net.HttpURLConnection;

import org.json.JSONObject;

/**
 * Callback for handling init SDK config response.
 */
public class InitResponseCallback implements ResponseCallback {
    private final SdkInitializer sdkInitializer;
    /**
     * True for start and resend requests and false for periodic refreshes; it also decides whether
     * RemoteConfig recomputes its server time offset.
     */
    private final boolean retry;
    private final OnStartListener listener;

    public InitResponseCallback(SdkInitializer sdkInitializer, boolean retry, OnStartListener listener) {
        this.sdkInitializer = sdkInitializer;
        this.retry = retry;
        this.listener = listener;
    }

    @Override
    public void onResponse(HttpRequest request, HttpResponse response) {
        int statusCode = response.getStatusCode();
        if (statusCode == HttpURLConnection.HTTP_OK) {
            try {
                String body = response.getBody();
                JSONObject initResp = new JSONObject(body);
                JSONObject controlConfig = initResp.optJSONObject("control_config");
                if (controlConfig != null) {
                    RemoteConfig.getInstance().applyConfig(controlConfig, retry);
                    SdkInitializer.cityInfo = controlConfig.optJSONObject("city_info");
                }

                if (retry) {
                    // A missing control_config or compliance_state counts as 0; the value goes
                    // into the session context and to applyInitResponse, where it alone decides
                    // success if the script result is empty.
                    int complianceState = controlConfig != null ? controlConfig.optInt("compliance_state", 0) : 0;
                    SessionStore.getInstance().updateContext(new SessionStore.ContextUpdater() {
                        @Override
                        public void update(SessionStore.AdContext ctx) {
                            InitResponseCallback.setComplianceState(complianceState, ctx);
                        }
                    });
                    int ret = initResp.optInt("ret", -1);
                    // ret defaults to -1 when absent, so a reply without it fails; because of the
                    // short-circuit, applyInitResponse only runs when ret is 0.
                    boolean isSuccess = (ret == 0) && sdkInitializer.applyInitResponse(initResp, complianceState);

                    if (isSuccess) {
                        sdkInitializer.retryCount = 0;
                        // Mark as started
                        sdkInitializer.started.compareAndSet(false, true);

                        if (listener != null) {
                            listener.onStartComplete();
                            Logger2.log(controlConfig != null ? controlConfig.toString() : "");
                        }

                        // Schedule the next config refresh
                        sdkInitializer.scheduleRetry();
                    } else if (listener != null) {
                        AdInternalError error = AdErrors.errorFor(
                                4002,
                                "ret=" + ret + ", ret_msg=" + initResp.optString("ret_msg", "")
                        );
                        // Reported as 4002 with ret and ret_msg in the message; the parsed reply
                        // is passed so the failure script can inspect it.
                        sdkInitializer.handleInitFailure(
                                ret,
                                error.toLormeTixAdError(),
                                initResp,
                                listener
                        );
                    }
                    // Sent for every parsed retry-mode reply, whether or not a listener exists.
                    DailyReporter.report(isSuccess);
                }
            } catch (Exception e) {
                // Reached for a body that is not valid JSON, and also for any exception thrown
                // while applying config or by the listener callback; all of these are reported as
                // 3001.
                if (listener != null) {
                    AdInternalError error = AdErrors.errorFor(
                            3001,
                            e.getMessage()
                    );
                    sdkInitializer.handleInitFailure(
                            3001,
                            error.toLormeTixAdError(),
                            null,
                            listener
                    );
                }
            }
        } else {
            // With no listener, as for periodic refreshes, the failure is dropped and nothing
            // resends; the next refresh was already scheduled when the request went out.
            if (listener != null) {
                AdInternalError error = AdErrors.errorFor(
                        3000,
                        String.valueOf(statusCode)
                );
                sdkInitializer.handleInitFailure(
                        3000,
                        error.toLormeTixAdError(),
                        null,
                        listener
                );
            }
        }
    }

    public static void setComplianceState(int complianceState, SessionStore.AdContext adContext) {
        adContext.compliance.state = complianceState;
    }

    @Override
    public void onFailure(HttpRequest request, Exception exception) {
        if (listener != null) {
            AdInternalError error = AdErrors.errorFromException(exception);
            sdkInitializer.handleInitFailure(
                    93001,
                    error.toLormeTixAdError(),
                    null,
                    listener
            );
        }
    }
}
