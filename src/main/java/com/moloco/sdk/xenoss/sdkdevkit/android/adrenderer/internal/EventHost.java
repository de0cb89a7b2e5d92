package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.acm.MetricEvent;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.internal.MolocoEndpoints;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.EventContinuation;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.ContainerType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.MessageFormatter;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.SendBytesLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;

import transport.ClickSuspendFunction;

/**
 * Takes a template ad's event messages (JSON with the sending container's "container" type), sends
 * each to the events endpoint on the IO dispatcher, then records which container's event went.
 */
public final class EventHost {
    private final MessageFormatter formatter;
    private final MetricsRecorder recorder;

    public EventHost(MessageFormatter formatter, MetricsRecorder recorder) {
        this.formatter = formatter;
        this.recorder = recorder;
    }

    /** Suspends while the event is sent; resumed through its frame, EventContinuation. */
    public Object handleEvent(Object event, Continuation completion) {
        EventContinuation frame;
        if (completion instanceof EventContinuation && (((EventContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (EventContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EventContinuation(this, completion);
        }
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(frame.result);
                String text = String.valueOf(event);
                frame.host = this;
                frame.containerType = containerOf(text);
                frame.label = 1;
                Object sent = BuildersKt.withContext(Dispatchers.getIO(),
                        new SendBytesLambda(text, formatter, MolocoEndpoints.getEventsUrl(), ClickSuspendFunction.JSON, null), frame);
                if (sent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return sent;
                break;
            }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ContainerType type = frame.containerType;
        frame.host.recorder.record(new MetricEvent("template_event_sent").withTag("container", type == null ? "unknown" : type.type));
        return Unit.INSTANCE;
    }

    /** The container type an event names, or null when it names none of them. */
    static ContainerType containerOf(String text) {
        String name;
        try {
            name = new JSONObject(text).optString("container");
        } catch (org.json.JSONException e) {
            return null;
        }
        for (ContainerType type : ContainerType.values()) {
            if (type.type.equals(name)) return type;
        }
        return null;
    }
}
