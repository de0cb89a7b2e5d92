package io.bidmachine.iab.vast.tags;

import java.util.ArrayList;

/** The part inline and wrapper ads share: creatives, extensions, error and impression urls. */
public class a_2 {
    public ArrayList c;
    public ArrayList d;
    public ArrayList e;
    public ArrayList f;
}
