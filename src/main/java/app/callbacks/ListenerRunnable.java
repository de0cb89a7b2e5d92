package app.callbacks;

import com.google.android.ump.ConsentInformation;

/** Tells a listener its result on the thread it runs on; kind 11: the consent info was updated. */
public final class ListenerRunnable implements Runnable {
    private final Object listener;
    private final int kind;

    public ListenerRunnable(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((ConsentInformation.OnConsentInfoUpdateSuccessListener) listener).onConsentInfoUpdateSuccess();
        }
    }
}
