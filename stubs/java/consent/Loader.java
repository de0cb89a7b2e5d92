package consent;

import android.app.Application;

/** Stand-in for UMP's consent form loader (not served): keeps its parts, loads no form. */
public class Loader {
    public final Object[] parts;

    public Loader(Application application, AppInfo appInfo, Configuration configuration, FormFactory formFactory, Object renderer) {
        this.parts = new Object[]{application, appInfo, configuration, formFactory, renderer};
    }
}
