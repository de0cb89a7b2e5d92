/*
 * Strategy used when playback ends; it reports completion unless played is set, which
 * ExoPlayerView does while resetting.
 */
package com.lormetix.adn.player;

import com.lormetix.adn.media.SourceConfig;

/**
 * 播放结束 渲染器
 */
public class PlayOnceRenderer implements RenderStrategy {
    public boolean played = false;

    @Override
    public void render(SourceConfig listener, RenderStrategy prevRenderer, int w, int h) {
        if (!played) {
            listener.onCompletion();
        }
    }
}
