/*
 * Mutable Ktor request builder that starts as a GET with EmptyContent, its own supervisor job and
 * a concurrent attribute map. The field named headers holds the URLBuilder, and the field named
 * body holds the HeadersBuilder that getHeaders returns. setAttributeKey keeps the body-type
 * attribute in step with a nullable TypeInfo. takeFrom copies another builder's state into this
 * one.
 */
package network.request;

import io.ktor.util.Attributes;
import io.ktor.util.AttributesJvmKt;
import io.ktor.util.AttributeKey;

import io.ktor.http.URLUtilsKt;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CompletableJob;

import io.ktor.client.utils.EmptyContent;

import io.ktor.client.engine.HttpClientEngineCapabilityKt;

import io.ktor.http.URLBuilder;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpMethod;
import io.ktor.http.HttpMessageBuilder;
import io.ktor.util.StringValuesKt;
import io.ktor.client.request.RequestBodyKt;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import ads.internal.TimeoutConfig;
import io.ktor.client.plugins.HttpTimeoutCapability;

import io.ktor.util.reflect.TypeInfo;

public final class HttpRequestBuilder implements HttpMessageBuilder {
    public final HeadersBuilder body;
    public Object executionContext;
    public CompletableJob callContext;
    public final Attributes attributes;
    public HttpMethod method;
    public final URLBuilder headers;

    public HttpRequestBuilder() {
        this.headers = new URLBuilder();
        this.method = HttpMethod.Companion.getGet();
        this.body = new HeadersBuilder();
        this.executionContext = EmptyContent.INSTANCE;
        // Each builder gets a fresh supervisor job with no parent.
        this.callContext = SupervisorKt.SupervisorJob(null);
        // Passing true requests a concurrent attribute map.
        this.attributes = AttributesJvmKt.Attributes(true);
    }

    @Override
    public final HeadersBuilder getHeaders() {
        return this.body;
    }

    // Stores the type info, or removes it when null.
    public final void setAttributeKey(TypeInfo typeInfo) {
        Attributes attributes = this.attributes;
        if(typeInfo != null) {
            attributes.put(RequestBodyKt.getBodyTypeAttributeKey(), typeInfo);
        } else {
            AttributeKey key = RequestBodyKt.getBodyTypeAttributeKey();
            attributes.getClass();
            key.getClass();
            // A null TypeInfo removes any stored body type, so takeFrom clears it when the source
            // has none.
            attributes.remove(key);
        }

    }

    public final void setCallHandler(TimeoutConfig config) {
        AttributeKey key = HttpClientEngineCapabilityKt.getENGINE_CAPABILITIES_KEY();
        // The capability map is created on first use and reused afterwards, so a later call
        // replaces only the timeout entry and keeps other capabilities.
        kotlin.jvm.functions.Function0 factory = java.util.LinkedHashMap::new;
        ((Map)this.attributes.computeIfAbsent(key, factory)).put(HttpTimeoutCapability.INSTANCE, config);
    }

    public final void setMethod(HttpMethod method) {
        method.getClass();
        this.method = method;
    }

    // Copies the state of another builder into this one.
    public final void takeFrom(HttpRequestBuilder other) {
        other.getClass();
        // Method and execution context are copied as references, and the body type goes through
        // setAttributeKey so its null case clears it.
        this.method = other.method;
        this.executionContext = other.executionContext;
        Attributes otherAttributes = other.attributes;
        this.setAttributeKey((TypeInfo)otherAttributes.getOrNull(RequestBodyKt.getBodyTypeAttributeKey()));
        URLBuilder otherHeaders = other.headers;
        URLBuilder headers = this.headers;
        // The source URL is copied into this one, then the encoded path segments are passed back
        // through their own setter.
        URLUtilsKt.takeFrom(headers, otherHeaders);
        headers.setEncodedPathSegments(headers.getEncodedPathSegments());
        // Headers are appended, not replaced, so names already set here keep their values
        // alongside the copied ones.
        StringValuesKt.appendAll(this.body, other.body);
        Attributes attributes = this.attributes;
        attributes.getClass();
        // Keys are copied into a list first. Each value overwrites an entry with the same key, and
        // values are shared as references, e.g. a copied capability map is the same map object in
        // both builders.
        Iterator iterator = ((Iterable)CollectionsKt.toList((Iterable)otherAttributes.getAllKeys())).iterator();

        while(iterator.hasNext()) {
            AttributeKey key = (AttributeKey)iterator.next();
            key.getClass();
            attributes.put(key, otherAttributes.get(key));
        }

    }
}
