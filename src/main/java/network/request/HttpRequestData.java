/*
 * Snapshot of a request handed to an engine, holding URL, method, headers, outgoing body, a Job
 * and attributes. It also keeps the set of engine capabilities found in the attributes when it is
 * built.
 */
package network.request;

import io.ktor.util.Attributes;

import io.ktor.http.content.OutgoingContent;

import kotlinx.coroutines.Job;

import io.ktor.client.engine.HttpClientEngineCapabilityKt;

import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;

import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class HttpRequestData {
    public final Attributes attributes;
    public final Headers headers;
    public final Set capabilities;
    public final Url url;
    public final Job version;
    public final HttpMethod method;
    public final OutgoingContent body;

    public HttpRequestData(Url url, HttpMethod method, Headers headers, OutgoingContent body, Job version, Attributes attributes) {
        // Method, job and attributes must be non-null; url, headers and body are stored unchecked.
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
        Map map = (Map)attributes.getOrNull(HttpClientEngineCapabilityKt.getENGINE_CAPABILITIES_KEY());
        // With no map stored under the capability key, capabilities falls back to EmptySet.
        Set keys = map == null ? null : map.keySet();
        Object capabilitySet = keys;
        if(keys == null) {
            capabilitySet = EmptySet.INSTANCE;
        }

        this.capabilities = (Set)capabilitySet;
    }

    public String toString() {
        // Only url and method are printed; headers, body and attributes are left out.
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ')';
    }
}
