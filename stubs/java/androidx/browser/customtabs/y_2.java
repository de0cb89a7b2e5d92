package androidx.browser.customtabs;

import android.os.Bundle;

/** Stand-in for the shrunk build's engagement-signals callback of Custom Tabs (newer than the served browser 1.3.0). */
public interface y_2 {
    void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle sessionData);

    void onSessionEnded(boolean userInteracted, Bundle sessionData);

    void onVerticalScrollEvent(boolean directionUp, Bundle sessionData);
}
