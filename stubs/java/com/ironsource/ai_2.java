// Stands in for an obfuscated many-role Function0 of the ironSource SDK's shrunk build; the ad
// renderer wraps its ready callback in role 1, which only passes the call on.
package com.ironsource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ai_2 implements Function0 {
    public final Function0 action;
    public final int kind;

    public ai_2(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
