package com.lormetix.adn.stats;

import com.lormetix.adn.report.EventCallback;

/** Event values of an ad request: its time or its failure message. */
public class RequestStats extends EventCallback {
    public RequestStats setErrorMsg(String message) {
        put("error_msg", message);
        return this;
    }

    public RequestStats setElapsed(long elapsedMillis) {
        put("elapsed", elapsedMillis);
        return this;
    }
}
