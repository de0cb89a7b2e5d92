package engagement;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for Custom Tabs' remote engagement-signals callback (newer than the served browser 1.3.0). */
public interface RemoteEngagementSignalsCallback {
    void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle sessionData) throws RemoteException;

    void onSessionEnded(boolean userInteracted, Bundle sessionData) throws RemoteException;

    void onVerticalScrollEvent(boolean directionUp, Bundle sessionData) throws RemoteException;
}
