package com.lormetix.adn.player;

import com.lormetix.adn.media.SourceConfig;

/**
 * 渲染策略
 */
public interface RenderStrategy {

    /**
     * 渲染
     *
     * @param listener 监听器
     */
    void render(SourceConfig listener, RenderStrategy prevRenderer, int w, int h);
}
