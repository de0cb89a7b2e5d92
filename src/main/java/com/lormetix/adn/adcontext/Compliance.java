/*
 * Holds a compliance state integer that starts at 0 and counts as active only when it equals 1.
 */
package com.lormetix.adn.adcontext;

/**
 * 合规相关信息
 */
public final class Compliance {

    /** 合规状态：1=生效，默认 0 */
    public Integer state;

    public Compliance() {
        this.state = 0;
    }

    /**
     * 是否处于合规生效状态。
     */
    public boolean isActive() {
        return Integer.valueOf(1).equals(state);
    }
}
