package io.bidmachine.iab.vast.tags;

import java.util.ArrayList;

/** VideoClicks: the click tracking urls. */
public class s_2 {
    public ArrayList d;
}
