package com.moloco.sdk.internal.services.init;

/**
 * Stand-in for an obfuscated many-role coroutine block of the shrunk build: kind 1 sets an
 * element's params and kind 2 its value on the controller; kind 3 (an event launch of the
 * rendering event dispatcher) runs the event's actions after their permission step
 * ({@code InitSuspendLambdaKt.permissionRequestBlock}).
 */
public class g_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object target;
    private final Object id;
    private final Object value;
    private final int kind;
    private Object rules;

    public g_2(io.bidmachine.rendering.internal.controller.ElementValues controller, String id, Object continuation, Object value, int kind) {
        this.target = controller;
        this.id = id;
        this.value = value;
        this.kind = kind;
    }

    public g_2(Object dispatcher, Object event, Object context, Object rules, Object continuation, int kind) {
        this.target = dispatcher;
        this.id = event;
        this.value = context;
        this.rules = rules;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 1 || kind == 2) {
            ((io.bidmachine.rendering.internal.controller.ElementValues) target).set((String) id, kind == 1 ? "params" : "value", value);
        }
        if (kind == 3) {
            return InitSuspendLambdaKt.permissionRequestBlock((io.bidmachine.rendering.internal.event.EventDispatcher) target, (io.bidmachine.rendering.model.y_2) id, value, (java.util.List<?>) rules).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        }
        return kotlin.Unit.INSTANCE;
    }
}
