/*
 * A coroutine body that encodes a text string as UTF-8 and sends the bytes under a key through the
 * sender's persistent transport. create copies the captured text, sender, key and options into a
 * new instance bound to a fresh continuation. invoke calls create and then runs invokeSuspend on
 * that instance. invokeSuspend does the whole send in a single step and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import kotlin.ResultKt;

import coroutines.internal.ArityContinuationImpl;

import transport.ClickSuspendFunction;

public final class SendBytesLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final String text;
    public final MessageFormatter sender;
    public final String key;
    public final ClickSuspendFunction options;

    public SendBytesLambda(String text, MessageFormatter sender, String key, ClickSuspendFunction options, Continuation completion) {
        // The arity is 2 to match the Function2 shape: a coroutine scope plus a continuation.
        super(2, completion);
        this.text = text;
        this.sender = sender;
        this.key = key;
        this.options = options;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the captured fields carry over, together with the
        // new completion.
        return new SendBytesLambda(text, sender, key, options, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((SendBytesLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumed with a failed result, this rethrows it before any bytes are
        // encoded or sent.
        ResultKt.throwOnFailure(result);
        // UTF-8 is fixed here, so the receiver gets the same bytes whatever the platform's default
        // charset is.
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        PersistentTransport.Defaults.send(sender.transport, key, bytes, options, null, 8, null);
        return Unit.INSTANCE;
    }
}
