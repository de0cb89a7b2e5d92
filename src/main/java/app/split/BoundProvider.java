package app.split;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

import javax.inject.Provider;

import app.delegate.TaggedDelegate;

/**
 * The packs' storage. Built from the module (its context) it is files/assetpacks, for the
 * installed app's version; built from another provider it is that provider's storage.
 */
public final class BoundProvider implements Provider<Object> {
    public final Object first;
    public final Object second;

    public BoundProvider(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        if (!(first instanceof TaggedDelegate)) {
            return ((Provider<?>) first).get();
        }
        Context context = (Context) ((TaggedDelegate) first).get();
        GetWebClientLambda storage = new GetWebClientLambda(new File(context.getFilesDir(), "assetpacks"));
        try {
            storage.versionInfo = new AppVersion(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            SplitManager.logger.error(e, "no package info for %s", context.getPackageName());
        }
        return storage;
    }
}
