/*
 * Forwards media-stream volume changes to a VolumeListener while registered. When added as a
 * view's attach-state listener, it ties registration to the view's window attachment. Registration
 * goes through the application context, and the registered flag keeps register and unregister from
 * repeating.
 */
package com.lormetix.adn.volume;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.view.View;

public class VolumeReceiver extends BroadcastReceiver implements View.OnAttachStateChangeListener {
    public VolumeListener listener;
    public boolean registered;


    public VolumeReceiver(VolumeListener listener) {
        this.listener = listener;
    }

    public void register(Context context) {
        try {
            if (!registered) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
                // A failure here is swallowed and leaves registered false, so a later attach tries
                // again.
                context.getApplicationContext().registerReceiver(VolumeReceiver.this, intentFilter);
                registered = true;
            }
        } catch (Exception ignored) {

        }

    }

    public void unregister(Context context) {
        if (registered) {
            try {
                context.getApplicationContext().unregisterReceiver(VolumeReceiver.this);
                registered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
            // A missing stream extra counts as music, and other streams are ignored.
            int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC);//拿到音量类型
            if (streamType == AudioManager.STREAM_MUSIC) {
                final AudioManager audioMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                int volume = audioMgr.getStreamVolume(AudioManager.STREAM_MUSIC); //当前的媒体音量
                // The int volume index is widened to float for the listener.
                listener.onVolumeChanged(volume);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        register(v.getContext());
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        unregister(v.getContext());
    }


    public interface VolumeListener {
        void onVolumeChanged(float volume);
    }
}
