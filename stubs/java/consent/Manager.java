package consent;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

/** Stand-in for UMP's consent information manager (not served): keeps its parts, requests nothing. */
public class Manager {
    public final Object[] parts;

    public Manager(Application application, AppInfo appInfo, Handler handler, Executor executor, Storage storage,
            Object queue, Loader loader, Configuration configuration) {
        this.parts = new Object[]{application, appInfo, handler, executor, storage, queue, loader, configuration};
    }
}
