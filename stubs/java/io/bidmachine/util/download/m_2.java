package io.bidmachine.util.download;

import kotlin.jvm.functions.Function2;

/** Stand-in for a shrunk-build block filed under the BidMachine SDK (request, loader, completion, kind): executes an image request; no loader here, the result is a failed one. */
public class m_2 implements Function2<Object, Object, Object> {
    public m_2(Object request, Object loader, Object completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new v6.c_2();
    }
}
