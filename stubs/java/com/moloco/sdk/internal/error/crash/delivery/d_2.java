package com.moloco.sdk.internal.error.crash.delivery;

/** Stand-in for an obfuscated function reference of the shrunk build: calls the named no-argument method on its receiver. */
public class d_2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    private final Object receiver;
    private final Class<?> owner;
    private final String name;

    public d_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public kotlin.Unit invoke() {
        try {
            if (receiver != null) {
                owner.getMethod(name).invoke(receiver);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
