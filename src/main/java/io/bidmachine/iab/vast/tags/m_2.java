package io.bidmachine.iab.vast.tags;

import java.util.ArrayList;
import java.util.Map;

/** A Linear creative: media files, video clicks and tracking events. */
public class m_2 extends h_2 {
    public ArrayList d;
    public s_2 e;
    public Map f;
}
