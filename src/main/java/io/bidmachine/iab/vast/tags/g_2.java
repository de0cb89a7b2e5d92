package io.bidmachine.iab.vast.tags;

import java.util.ArrayList;

/** A Companion: its static, iframe and html resources (c, d, e) and tracking urls. */
public class g_2 {
    public Object c;
    public Object d;
    public Object e;
    public ArrayList g;
}
