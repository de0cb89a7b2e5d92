package network.request;

import attributes.ApplicationPlugin;

import content.OutgoingBody;

import coroutine.Job;

import engine.EngineKeys;

import http.HeaderList;
import http.LogCategory;
import http.RequestUrl;

import java.util.Map;
import java.util.Set;

import kotlin.collections.l0_2;

/**
 * Method, version and attributes must be non-null. Url, headers and body are stored without a
 * check.
 */
public final class HttpRequestData {
    public final ApplicationPlugin attributes;
    public final HeaderList headers;
    public final Set capabilities;
    public final RequestUrl url;
    public final Job version;
    public final LogCategory method;
    public final OutgoingBody body;

    public HttpRequestData(RequestUrl url, LogCategory method, HeaderList headers, OutgoingBody body, Job version, ApplicationPlugin attributes) {
        method.getClass();
        version.getClass();
        attributes.getClass();
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.version = version;
        this.attributes = attributes;
        // Capabilities are the keys of the engine capability map, or an empty set.
        Map map = (Map)attributes.getOrNull(EngineKeys.capabilitiesKey);
        // Map.keySet is a live view, so later changes to the capability map show in capabilities.
        Set keys = map == null ? null : map.keySet();
        Object capabilitySet = keys;
        if(keys == null) {
            capabilitySet = l0_2.a;
        }

        this.capabilities = (Set)capabilitySet;
    }

    public String toString() {
        // Only url and method are printed; headers and body stay out of the string.
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ')';
    }
}
