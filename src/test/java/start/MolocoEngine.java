package start;

import android.app.Activity;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityInterstitial;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.Moloco;
import com.unity3d.player.UnityPlayer;

import org.robolectric.shadows.ShadowLooper;

/**
 * The game's Moloco script: loads an interstitial for a placement from a bid response through the
 * unity bridge, shows it, and closes it. Its callback proxies pass each event on to the script
 * (UnitySendMessage), as the engine's proxies would.
 */
final class MolocoEngine {
    private MolocoEngine() {
    }

    static final String BID = "{\"seatbid\":[{\"bid\":[{\"adm\":\"<html><body>ad</body></html>\","
            + "\"price\":1.5,\"crid\":\"cr-1\"}]}]}";

    static void play(Activity activity) {
        Moloco.trackActivities(activity.getApplication(), activity);
        MolocoUnityInterstitial.load("placement-1", BID, new MolocoUnityLoadCallback() {
            @Override public void onAdLoadSuccess(String id) { UnityPlayer.UnitySendMessage("MolocoManager", "OnInterstitialLoaded", id); }
            @Override public void onAdLoadFailed(String id, String error) { UnityPlayer.UnitySendMessage("MolocoManager", "OnInterstitialLoadFailed", id + ": " + error); }
        });
        ShadowLooper.idleMainLooper();
        AppSession.log("Moloco: placement-1 loaded = " + MolocoUnityInterstitial.isLoaded("placement-1"));
        MolocoUnityInterstitial.show("placement-1", new MolocoUnityShowCallback() {
            @Override public void onAdShowSuccess(String id) { UnityPlayer.UnitySendMessage("MolocoManager", "OnInterstitialShown", id); }
            @Override public void onAdShowFailed(String id, String error) { UnityPlayer.UnitySendMessage("MolocoManager", "OnInterstitialShowFailed", id + ": " + error); }
            @Override public void onAdHidden(String id) { UnityPlayer.UnitySendMessage("MolocoManager", "OnInterstitialHidden", id); }
            @Override public void onAdClicked(String id) { UnityPlayer.UnitySendMessage("MolocoManager", "OnInterstitialClicked", id); }
        });
        ShadowLooper.idleMainLooper();
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (shown != null) {
            shown.dismiss();
        }
        ShadowLooper.idleMainLooper();
    }
}
