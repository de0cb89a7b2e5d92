package io.bidmachine.iab.mraid;

/** Stand-in for the ad SDK's obfuscated MRAID view (controller runs scripts). */
public class h0_2 {
    public Controller controller;
    public boolean e;
    public android.content.Context context;

    public void destroy() {
    }

    public interface Controller {
        void h(String script);
    }
}
