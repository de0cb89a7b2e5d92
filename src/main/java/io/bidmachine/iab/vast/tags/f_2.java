package io.bidmachine.iab.vast.tags;

import java.util.ArrayList;

/** CompanionAds: the companions. */
public class f_2 extends h_2 {
    public ArrayList c = new ArrayList();
}
