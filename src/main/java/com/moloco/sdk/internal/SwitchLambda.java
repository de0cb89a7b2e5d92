package com.moloco.sdk.internal;

import compose.runtime.StateValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A shrunk-build lambda of several roles, built as (role, first, second). Role 9 is the web view
 * screen's close click: it reports a close only when the close state allows it.
 */
public final class SwitchLambda implements Function0 {
    public final int role;
    public final Object first;
    public final Object second;

    public SwitchLambda(int role, Object first, Object second) {
        this.role = role;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (role == 9 && Boolean.TRUE.equals(((StateValue) first).getValue())) {
            ((Function0) second).invoke();
        }
        return Unit.INSTANCE;
    }
}
