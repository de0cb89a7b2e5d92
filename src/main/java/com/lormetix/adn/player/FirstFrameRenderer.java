/*
 * Strategy used at STATE_READY. It reports onPrepared with the video size once per prepare, ends a
 * buffering phase when the previous strategy was IdleRenderer, and sends onStarted when a start
 * was deferred. ExoPlayerView sets pendingRender and keepRendering before each use and clears
 * frameRendered through resetFrameState during prepare.
 */
package com.lormetix.adn.player;

import com.lormetix.adn.media.SourceConfig;

/**
 * 首帧渲染器
 */
public class FirstFrameRenderer implements RenderStrategy {
    public boolean frameRendered = false;
    public boolean pendingRender = true;
    public boolean keepRendering = false;

    @Override
    public void render(SourceConfig listener, RenderStrategy prevRenderer, int w, int h) {
        // 首帧渲染上报
        if (!frameRendered) {
            if (pendingRender) {
                listener.onPrepared(w, h);
                frameRendered = true;
            }
        }

        // 由缓冲状态恢复
        if (prevRenderer instanceof IdleRenderer) {
            listener.onBufferingEnd();
        }

        // 补发被延迟的播放通知
        if (keepRendering) {
            listener.onStarted();
        }
    }

    public void resetFrameState() {
        frameRendered = false;
    }
}
