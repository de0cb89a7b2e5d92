package network.request;

import attributes.ApplicationPlugin;
import attributes.AttributeKey;

import com.google.android.gms.internal.measurement.f4_2;

import coroutine.CoroutineUtils;
import coroutine.SupervisorJob;

import defaults.InitialValue;

import engine.EngineKeys;

import http.AddressBuilder;
import http.HeaderListBuilder;
import http.LogCategory;
import http.MessageBuilder;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import ads.internal.TimeoutConfig;
import plugins.TimeoutFeature;

import typeinfo.TypeInfo;

/**
 * Mutable request state. takeFrom copies another builder's method, context, body type, headers,
 * body and attributes into this one.
 */
public final class HttpRequestBuilder implements MessageBuilder {
    public final HeaderListBuilder body;
    public Object executionContext;
    public SupervisorJob callContext;
    public final ApplicationPlugin attributes;
    public LogCategory method;
    public final AddressBuilder headers;

    public HttpRequestBuilder() {
        this.headers = new AddressBuilder();
        this.method = LogCategory.DEFAULT;
        this.body = new HeaderListBuilder();
        this.executionContext = InitialValue.instance;
        // Each builder owns its supervisor job, and takeFrom leaves it unchanged.
        this.callContext = CoroutineUtils.createSupervisorJob();
        this.attributes = new ApplicationPlugin();
    }

    @Override
    public final HeaderListBuilder getBody() {
        return this.body;
    }

    // Stores the type info, or removes it when null.
    public final void setAttributeKey(TypeInfo typeInfo) {
        ApplicationPlugin attributes = this.attributes;
        if(typeInfo != null) {
            attributes.put(RequestKeys.bodyTypeKey, typeInfo);
        } else {
            AttributeKey key = RequestKeys.bodyTypeKey;
            attributes.getClass();
            key.getClass();
            attributes.getMap().remove(key);
        }

    }

    public final void setCallHandler(TimeoutConfig config) {
        // The capability map is created on first use and then reused, so the timeout config joins
        // any capabilities already there.
        AttributeKey key = EngineKeys.capabilitiesKey;
        com.unity3d.services.core.di.i factory = new com.unity3d.services.core.di.i(5);
        ((Map)this.attributes.computeIfAbsent(key, factory)).put(TimeoutFeature.key, config);
    }

    public final void setMethod(LogCategory method) {
        // getClass acts as the null check, so a null method throws before the field changes.
        method.getClass();
        this.method = method;
    }

    // Copies the state of another builder into this one.
    public final void takeFrom(HttpRequestBuilder other) {
        other.getClass();
        this.method = other.method;
        this.executionContext = other.executionContext;
        ApplicationPlugin otherAttributes = other.attributes;
        // The body type goes through setAttributeKey, so if the source has none, this builder's
        // type is cleared too.
        this.setAttributeKey((TypeInfo)otherAttributes.getOrNull(RequestKeys.bodyTypeKey));
        AddressBuilder otherHeaders = other.headers;
        AddressBuilder headers = this.headers;
        f4_2.N(headers, otherHeaders);
        headers.setSegments(headers.segments);
        android.support.v4.media.session.b_2.O(this.body, other.body);
        ApplicationPlugin attributes = this.attributes;
        attributes.getClass();
        // The keys are snapshotted into a list before copying. Keys shared with the source are
        // overwritten, and keys only in this builder are kept.
        Iterator iterator = ((Iterable)CollectionsKt.toList((Iterable)otherAttributes.getMap().keySet())).iterator();

        while(iterator.hasNext()) {
            AttributeKey key = (AttributeKey)iterator.next();
            key.getClass();
            attributes.put(key, otherAttributes.get(key));
        }

    }
}
