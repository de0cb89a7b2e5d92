/*
 * Routing options for a click, read by ClickContext.Builder.fromOptions; isExternal is true when
 * openInApp or fallbackToWeb is set, and it decides whether the click is direct.
 */
package com.lormetix.adn.action;

import org.json.JSONArray;

import com.lormetix.adn.response.AdResponse2;

/**
 * 点击路由参数
 */
public class ClickOptions {
    public String targetUrl;
    public String landingUrl;
    public int clickType;
    public boolean openInApp = false;
    public String trackingTag;
    public final AdResponse2 target;
    public boolean sticky = false;
    public int retryCount;
    public String deepLink;
    public int priority = 0;
    public JSONArray nodes;
    public boolean fallbackToWeb = false;

    public ClickOptions(AdResponse2 target) {
        this.target = target;
    }

    public AdResponse2 getTarget() {
        return this.target;
    }

    public boolean isExternal() {
        return this.openInApp || this.fallbackToWeb;
    }
}
