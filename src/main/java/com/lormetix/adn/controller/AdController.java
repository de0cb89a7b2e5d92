package com.lormetix.adn.controller;

/** The state of a rendered ad: 0 idle, 1 loading, 2 shown, 3 closed. */
public class AdController {
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SHOWN = 2;
    public static final int STATE_CLOSED = 3;

    private volatile int state = STATE_IDLE;

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    /** Loading or shown. */
    public static boolean isActive(int state) {
        return state == STATE_LOADING || state == STATE_SHOWN;
    }
}
