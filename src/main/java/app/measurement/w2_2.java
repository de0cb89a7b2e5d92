package app.measurement;

import com.google.android.gms.measurement.internal.zzr;

import measurement.ServiceClient;

/** Kind 4: sends the DMA consent with the app's info to the measurement service. */
public final class w2_2 implements Runnable {
    private final ServiceClient client;
    private final zzr appInfo;
    private final int kind;

    public w2_2(ServiceClient client, zzr appInfo, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (client.service != null) client.service.J1(appInfo);
    }
}
