package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdDataImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.WebViewAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.b_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AdContentComposable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.FullscreenAdLayoutFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.MraidAdContainer;

import app.core.MraidBridgeController;
import compose.runtime.ComposerCore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The full-screen activity that hosts an MRAID/HTML ad: its markup goes into a web view inside an
 * MraidAdContainer laid out by FullscreenAdLayoutFactory; closing the ad finishes the activity.
 */
public class MraidActivity extends Activity {
    /** The ad the next MraidActivity shows. */
    static Request pending;
    /** The VAST ad UI's events (vast.render.ad.d_2) the activity acts on (the shrunk build's callbacks read it before they act). */
    public static final kotlinx.coroutines.flow.MutableSharedFlow<Object> h = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    /** Set when the ad was closed by its close event. */
    public boolean f;

    public MraidAdContainer container;
    public WebView webView;
    /** The MRAID bridge: its web view shows the markup, the page's MRAID calls come through it. */
    public MraidBridgeController bridge;
    /** The store installer (storeInstallerImpl); the activity-result callback hands it the result code. */
    public Installer g;

    /** Takes the result code of the store install activity. */
    public interface Installer {
        void a(int resultCode);
    }

    static final class Request {
        final String markup;
        final int closeDelaySeconds;
        final Function1 listener;
        final Function0 onClose;

        Request(String markup, int closeDelaySeconds, Function1 listener, Function0 onClose) {
            this.markup = markup;
            this.closeDelaySeconds = closeDelaySeconds;
            this.listener = listener;
            this.onClose = onClose;
        }
    }

    /** Starts an MraidActivity showing markup; events go to listener, onClose runs when the ad closes. */
    public static void show(Context context, String markup, int closeDelaySeconds, Function1 listener, Function0 onClose) {
        pending = new Request(markup, closeDelaySeconds, listener, onClose);
        Intent intent = new Intent(context, MraidActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Request request = pending;
        pending = null;
        if (request == null) {
            finish();
            return;
        }
        bridge = new MraidBridgeController(this, kotlinx.coroutines.CoroutineScopeKt.MainScope(), false);
        webView = (WebView) bridge.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, page(request.markup), "text/html", "utf-8", null);
        AdDataImpl adData = new AdDataImpl();
        Function0<Unit> close = () -> {
            if (request.onClose != null) request.onClose.invoke();
            finish();
            return Unit.INSTANCE;
        };
        n_2 controller = new n_2((kotlinx.coroutines.CoroutineScope) bridge.host,
                url -> startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))));
        MraidCommands.forward(bridge, request.listener, close, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f_2(controller));
        // The screen is the MRAID container screen's content lambda, composed into this activity's root.
        FrameLayout root = new FrameLayout(this);
        new AdContentComposable(this, adData, webView, request.closeDelaySeconds, request.listener,
                close,
                new FullscreenAdLayoutFactory((a, b, c, d, e) -> Unit.INSTANCE), new MraidLogTags("MraidActivity"), null, null,
                () -> {
                    request.listener.invoke("skip_button_shown");
                    return Unit.INSTANCE;
                }, 0).invoke(new ComposerCore(root), 0);
        container = (MraidAdContainer) root.getChildAt(0);
        setContentView(root);
        adData.stateFlow.setValue(WebViewAdState.INSTANCE);
    }

    /** The shown page: the first-commit page builder puts the app's mraid.js and bridge script in. */
    private String page(String markup) {
        try {
            return new b_2(new androidx.emoji2.text.l_2(this), (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.n_2) null).h(markup);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    protected void onDestroy() {
        if (bridge != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) bridge.host, null);
            bridge.destroy();
        }
        super.onDestroy();
    }
}
