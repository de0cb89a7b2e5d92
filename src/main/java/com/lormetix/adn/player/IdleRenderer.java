/*
 * Strategy used during buffering; each render reports to the listener that buffering started.
 */
package com.lormetix.adn.player;

import com.lormetix.adn.media.SourceConfig;

/**
 * 缓冲状态渲染器
 */
public class IdleRenderer implements RenderStrategy {

    @Override
    public void render(SourceConfig listener, RenderStrategy prevRenderer, int w, int h) {
        listener.onBufferingStart();
    }
}
