package app.measurement;

import measurement.ServiceClient;

/** Kind 1: sends the stored consent to the measurement service, on the service. */
public final class t2_2 implements Runnable {
    private final ServiceClient client;
    private final int kind;

    public t2_2(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (client.service != null) client.service.U(client.buildAppInfo(false));
    }
}
