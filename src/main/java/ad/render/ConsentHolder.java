package ad.render;

import android.os.Handler;

/** The consent update's parts: the main-thread handler and the consent form's loader. */
public class ConsentHolder {
    /** Loads the consent form. */
    public interface FormLoader {
        void load();
    }

    public final Handler mainHandler;
    public final FormLoader consentForm;

    public ConsentHolder(Handler mainHandler, FormLoader consentForm) {
        this.mainHandler = mainHandler;
        this.consentForm = consentForm;
    }
}
