/*
 * Strategy for the idle state and the starting state; rendering does nothing.
 */
package com.lormetix.adn.player;

import com.lormetix.adn.media.SourceConfig;

/**
 * 空 渲染器
 */
public class NoOpRenderer implements RenderStrategy {
    @Override
    public void render(SourceConfig listener, RenderStrategy prevRenderer, int w, int h) {
    }
}
