package com.lormetix.adn.util;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import com.lormetix.adn.consent.ConsentGate;

public abstract class AppSetIdHelper {
    public static String appSetId = "";
    public static int scope;

    /**
     * Nothing is fetched when isKeyBlocked reports true. The id arrives asynchronously: until
     * onSuccess runs, getAppSetId returns the empty string and scope stays 0. Failures leave both
     * fields unchanged.
     */
    public static void fetchAppSetId(Context context){
        if (ConsentGate.isKeyBlocked("app_set_id")) return;
        BackgroundExecutor.executor.submit(() -> {
            try {
                AppSetIdClient client = AppSet.getClient(context);
                client.getAppSetIdInfo().addOnSuccessListener(new OnSuccessListener<AppSetIdInfo>() {
                    @Override
                    public void onSuccess(AppSetIdInfo appSetIdInfo) {
                        scope = appSetIdInfo.getScope();
                        appSetId = appSetIdInfo.getId();
                    }
                });
            } catch (Throwable ignored) {

            }
        });
    }

    public static String getAppSetId(){
        return appSetId;
    }


}
