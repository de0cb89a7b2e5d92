package io.bidmachine.rendering.model;

/** Stand-in for the rendering SDK's obfuscated point-in-bounds model (x, y, width, height). */
public final class q_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public q_2(int x, int y, int width, int height) {
        a = x;
        b = y;
        c = width;
        d = height;
    }
}
