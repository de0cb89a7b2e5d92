package io.bidmachine.iab.vast.tags;

import java.util.ArrayList;

/** A parsed VAST document: its ads. */
public class p_2 {
    public ArrayList d = new ArrayList();
}
