package app.measurement;

import measurement.ServiceClient;

/** The service client's connection to the measurement service (c: the client). */
public final class a3_2 {
    public final ServiceClient c;

    public a3_2(ServiceClient c) {
        this.c = c;
    }
}
