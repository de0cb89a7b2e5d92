package com.lormetix.adn.media;

/** What a player tells the ad about its video. */
public interface SourceConfig {
    void onPreparing();

    void onPrepared(int width, int height);

    void onStarted();

    void onBufferingStart();

    void onBufferingEnd();

    void onCompletion();

    void onVideoSizeChanged(int width, int height);

    void onViewDestroy();

    void onError(int code, Exception error);
}
