package com.lormetix.adn.media;

import android.os.Handler;

/** A video player as the ad drives it. */
public interface PlayerControl {
    void prepare();

    void open();

    void setDataSource(String path);

    boolean hasSource();

    void play();

    void pause();

    void reset();

    void seekTo(int msec);

    void setLooping(boolean looping);

    void setSpeed(float speed);

    void setVolume(float left, float right);

    boolean isPlaying();

    boolean isValid();

    int getCurrentPosition();

    int getDuration();

    int getPlayerVersion();

    int getThreadType();

    void setWorkHandler(Handler handler);

    void unload();

    void free();
}
