/*
 * Wraps one AdResponse2 and, for each loading phase, sends a dispatcher event built from that
 * response and then sets its state: 1 on start, 2 on success, 3 on failure.
 */
package com.lormetix.adn.cache;

import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.response.AdResponse2;

/**
 * 缓存加载状态上报器：上报开始、成功、失败事件，并更新回调对象的状态。
 */
public class CacheReporter {


    public AdResponse2 callback;

    public CacheReporter(AdResponse2 cb) {
        this.callback = cb;
    }


    public void reportSuccess() {
        EventDispatcher.report(6001008, AdLogEntry.fromResponse(callback));
        callback.setState(2);
    }

    public void reportStart() {
        EventDispatcher.report(6001007, AdLogEntry.fromResponse(callback));
        callback.setState(1);
    }

    /**
     * Failure goes through the priority path with a numeric code; NetworkCache passes 2 for an
     * empty body, 1 for a transport failure, 0 for a thrown error, otherwise the non-200 HTTP
     * status.
     */
    public void reportFailure(Integer code){
        EventDispatcher.reportWithPriority(6001009, AdLogEntry.fromResponse(callback),code);
        callback.setState(3);
    }

}
