package androidx.viewpager.widget;

import android.content.Context;
import android.view.ViewGroup;

/** Stands in for androidx.viewpager's ViewPager under its shrunk name (viewpager not served): a plain view group. */
public class l_2 extends ViewGroup {
    public l_2(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
