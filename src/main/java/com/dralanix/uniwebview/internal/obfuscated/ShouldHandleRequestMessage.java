/*
 * Builds a ShouldUniWebViewHandleRequest message whose payload is a JSON object holding url and
 * isMainFrame; for example, page.html loaded in a subframe yields url page.html with isMainFrame
 * false.
 */
package com.dralanix.uniwebview.internal.obfuscated;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

public final class ShouldHandleRequestMessage extends BaseMessage {

    public ShouldHandleRequestMessage(String name, boolean isMainFrame, String requestUrl) {
        super(
                name,
                "ShouldUniWebViewHandleRequest",
                (new JSONObject(MapsKt.mapOf(TuplesKt.to("url", requestUrl), TuplesKt.to("isMainFrame", isMainFrame)))).toString()
        );
    }
}
