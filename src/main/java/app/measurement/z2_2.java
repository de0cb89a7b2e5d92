package app.measurement;

import measurement.ServiceClient;

/** Kind 0: the delayed retry of a failed service connection (a: the TaskDispatcher task that failed, its target the connection). */
public final class z2_2 implements Runnable {
    private final Object a;
    private final int kind;

    public z2_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public void run() {
        ServiceClient client = ((a3_2) ((app.dispatch.TaskDispatcher) a).target).c;
        client.connect();
    }
}
