package com.dralanix.uniwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Binder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;

import com.dralanix.uniwebview.internal.obfuscated.*;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import start.AppSession;

/** The engine's calls, one test a job, through UniWebViewInterface. */
@RunWith(RobolectricTestRunner.class)
public class UniWebViewInterfaceTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        WebViewManager.containers.clear();
        SafeBrowsingRegistry.safeBrowsings.clear();
        AuthenticationHandlerRegistry.handlers.clear();
        MessageRouter.channel = (name, type, payload) -> {
            UnityPlayer.UnitySendMessage(name, type, payload);
            return null;
        };
        GlobalFlags.debugLog = false;
        GlobalFlags.verboseLog = false;
        GlobalFlags.disableWebContentsDebugging = false;
        DebugFlags.verboseEnabled = false;
        DebugFlags.requestLoggingEnabled = false;
        CustomTabsHolder.preferredBrowsers.clear();
        activity = AppSession.launch();
        UnityPlayer.messages.clear();
    }

    private UniWebViewHolder addShown(String name) {
        UniWebViewInterface.init(name, 10, 20, 300, 400);
        UniWebViewInterface.show(name, false, 0, 0f, null);
        ShadowLooper.idleMainLooper();
        return WebViewManager.containers.get(name);
    }

    private static ShadowWebView web(UniWebViewHolder holder) {
        return shadowOf(holder.getWebView());
    }

    private static String last() {
        return UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
    }

    @Test
    public void viewIsAddedPlacedShownHiddenRaisedAndRemoved() {
        UniWebViewInterface.init("v", 10, 20, 300, 400);
        UniWebViewHolder holder = WebViewManager.containers.get("v");
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(content, holder.getContainer().getParent());
        FrameLayout.LayoutParams frame = (FrameLayout.LayoutParams) holder.getLayout().getLayoutParams();
        assertEquals(10, frame.leftMargin);
        assertEquals(20, frame.topMargin);
        assertEquals(300, frame.width);
        assertEquals(400, frame.height);
        assertEquals(View.GONE, holder.getLayout().getVisibility());

        assertTrue(UniWebViewInterface.show("v", false, 0, 0f, "in"));
        assertEquals(View.VISIBLE, holder.getLayout().getVisibility());
        assertEquals("v.ShowTransitionFinished(in)", last());
        assertFalse(UniWebViewInterface.show("v", false, 0, 0f, "again"));
        UniWebViewInterface.setFrame("v", 0, 0, 50, 60);
        assertEquals(50, holder.getLayout().getLayoutParams().width);

        content.addView(new View(activity));
        UniWebViewInterface.bringToFront("v");
        assertSame(holder.getContainer(), content.getChildAt(content.getChildCount() - 1));

        assertTrue(UniWebViewInterface.hide("v", false, 0, 0f, "out"));
        assertEquals(View.GONE, holder.getLayout().getVisibility());
        assertEquals("v.HideTransitionFinished(out)", last());

        UniWebViewInterface.showAsync("v", false, 0, 0f, "in2");
        UniWebViewInterface.hideAsync("v", false, 0, 0f, "out2");
        assertEquals("v.HideTransitionFinished(out2)", last());
        assertTrue(UnityPlayer.messages.contains("v.ShowTransitionFinished(in2)"));

        UniWebViewInterface.destroy("v");
        assertNull(holder.getContainer().getParent());
        assertFalse(WebViewManager.containers.containsKey("v"));
        // the destroyed view no longer follows the keyboard on the activity's layouts
        holder.getLayout().setPadding(0, 0, 0, 5);
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(5, holder.getLayout().getPaddingBottom());
    }

    @Test
    public void pagesLoadWithHeadersNavigateAndReportTheirEvents() {
        UniWebViewHolder holder = addShown("v");
        UniWebViewInterface.setHeaderField("v", "X-Game", "1");
        UniWebViewInterface.setHeaderField("v", "X-Gone", "2");
        UniWebViewInterface.setHeaderField("v", "X-Gone", null);
        UniWebViewInterface.setHeaderField("v", " ", "ignored");
        web(holder).performSuccessfulPageLoadClientCallbacks();
        UniWebViewInterface.load("v", "https://example.com/");
        assertEquals("https://example.com/", web(holder).getLastLoadedUrl());
        assertEquals(Collections.singletonMap("X-Game", "1"), web(holder).getLastAdditionalHttpHeaders());
        ShadowLooper.idleMainLooper();
        assertTrue(UnityPlayer.messages.contains("v.PageStarted(https://example.com/)"));
        assertTrue(last().startsWith("v.PageFinished("));
        assertTrue(last().contains("\"resultCode\":\"200\""));
        holder.getWebView().get_webClient().onReceivedError(holder.getWebView(), mainFrame("https://example.com/x"), error(-2, "no host"));
        assertTrue(last().startsWith("v.PageErrorReceived("));
        assertTrue(last().contains("\"resultCode\":\"-2\""));

        UniWebViewInterface.loadHTMLString("v", "<p>hi</p>", "https://base/");
        assertEquals("<p>hi</p>", web(holder).getLastLoadDataWithBaseURL().data);
        assertEquals("https://base/", web(holder).getLastLoadDataWithBaseURL().baseUrl);

        UniWebViewInterface.stop("v");
        assertFalse(UniWebViewInterface.canGoBack("v"));
        web(holder).pushEntryToHistory("https://example.com/a");
        web(holder).pushEntryToHistory("https://example.com/b");
        assertTrue(UniWebViewInterface.canGoBack("v"));
        UniWebViewInterface.goBack("v");
        assertTrue(UniWebViewInterface.canGoForward("v"));
        UniWebViewInterface.goForward("v");
        assertEquals(1, web(holder).getGoBackInvocations());
        assertEquals(1, web(holder).getGoForwardInvocations());
    }

    @Test
    public void settingsCallsReachTheWebView() {
        UniWebViewHolder holder = addShown("v");
        WebViewDelegate webView = holder.getWebView();
        WebSettings settings = webView.getSettings();
        int[][] cacheModes = {{1, WebSettings.LOAD_NO_CACHE}, {2, WebSettings.LOAD_CACHE_ELSE_NETWORK},
                {3, WebSettings.LOAD_CACHE_ONLY}, {0, WebSettings.LOAD_DEFAULT}, {9, WebSettings.LOAD_DEFAULT}};
        for (int[] mode : cacheModes) {
            UniWebViewInterface.setCacheMode("v", mode[0]);
            assertEquals(mode[1], settings.getCacheMode());
        }
        UniWebViewInterface.setZoomEnabled("v", true);
        UniWebViewInterface.disableZoom("v");
        UniWebViewInterface.setTextZoom("v", 1.5f);
        UniWebViewInterface.setDefaultFontSize("v", 22);
        UniWebViewInterface.setBouncesEnabled("v", false);
        UniWebViewInterface.setAllowFileAccess("v", false);
        UniWebViewInterface.setAllowFileAccessFromFileURLs("v", true);
        UniWebViewInterface.setLoadWithOverviewMode("v", true);
        UniWebViewInterface.setHorizontalScrollBarEnabled("v", false);
        UniWebViewInterface.setAcceptThirdPartyCookies("v", true);
        UniWebViewInterface.setUserAgent("v", "GameAgent", "Game/2");
        UniWebViewInterface.setBooleanOption("v", "allowAutoPlay", true);
        UniWebViewInterface.addPermissionTrustDomain("v", "trusted.example");
        UniWebViewInterface.addUrlScheme("v", "game");
        UniWebViewInterface.addSslExceptionDomain("v", "self-signed.example");
        UniWebViewInterface.setAllowDownloadFiles("v", true);
        UniWebViewInterface.setAllowHTTPAuthPopUpWindow("v", false);
        UniWebViewInterface.setCalloutEnabled("v", false);
        UniWebViewInterface.setDragInteractionEnabled("v", false);
        UniWebViewInterface.setBackgroundColor("v", 1f, 0f, 0f, 1f);

        assertTrue(settings.getBuiltInZoomControls());
        assertFalse(settings.supportZoom());
        assertEquals(150, settings.getTextZoom());
        assertEquals(22, settings.getDefaultFontSize());
        assertEquals(View.OVER_SCROLL_NEVER, webView.getOverScrollMode());
        assertFalse(settings.getAllowFileAccess());
        assertTrue(settings.getAllowFileAccessFromFileURLs());
        assertTrue(settings.getLoadWithOverviewMode());
        assertFalse(webView.isHorizontalScrollBarEnabled());
        assertEquals("GameAgent Game/2", settings.getUserAgentString());
        assertFalse(settings.getMediaPlaybackRequiresUserGesture());
        assertTrue(webView.getConfig().getAllowlist().contains("trusted.example"));
        assertTrue(webView.getKeyState().getKeys().contains("self-signed.example"));
        assertTrue(webView.getDownloader().getDownloadFilesEnabled());
        assertEquals(0xFFFF0000, web(holder).getBackgroundColor());

        // A link with an added scheme goes to the engine instead of loading.
        assertTrue(webView.get_webClient().shouldOverrideUrlLoading(webView, mainFrame("game://open?level=2")));
        assertEquals("v.MessageReceived(game://open?level=2)", last());
    }

    @Test
    public void snapshotIsWrittenToTheCacheDirectoryWithItsResultCode() throws Exception {
        UniWebViewInterface.init("v", 0, 0, 200, 100);
        UniWebViewInterface.captureSnapshot("v", "hidden.png");
        assertEquals("-1002", new JSONObject(payload(last())).getString("resultCode"));

        UniWebViewInterface.show("v", false, 0, 0f, null);
        ShadowLooper.idleMainLooper();
        UniWebViewInterface.captureSnapshot("v", "shot.png");
        JSONObject done = new JSONObject(payload(last()));
        assertTrue(last().startsWith("v.CaptureSnapshotFinished("));
        assertEquals("0", done.getString("resultCode"));
        File file = new File(done.getString("data"));
        assertEquals(new File(activity.getCacheDir(), "shot.png"), file);
        assertTrue(file.length() > 0);

        UniWebViewInterface.captureSnapshot("v", "no-such-dir/shot.png");
        assertEquals("-1000", new JSONObject(payload(last())).getString("resultCode"));

        UniWebViewHolder holder = WebViewManager.containers.get("v");
        UniWebViewInterface.startSnapshotForRendering("v", "frame");
        assertEquals("v.SnapshotRenderingStarted(frame)", last());
        assertTrue(holder.getSnapshotBuffer().size() > 0);
        UniWebViewInterface.stopSnapshotForRendering("v");
        assertNull(holder.getSnapshotBuffer());
        assertNull(holder.getSnapshot());
    }

    @Test
    public void pageMessagesReachTheEngineAndSyncCallsAreAnswered() throws Exception {
        UniWebViewHolder holder = addShown("v");
        web(holder).performSuccessfulPageLoadClientCallbacks();
        UniWebViewInterface.load("v", "https://example.com/");
        ShadowLooper.idleMainLooper();
        assertTrue(web(holder).getLastEvaluatedJavascript().contains("window.uniwebview = {"));

        JsChannelBridge channel = (JsChannelBridge) web(holder).getJavascriptInterface("_UniWebViewChannelMessageHandler");
        channel.postMessage("{\"action\":\"score\",\"data\":\"10\"}");
        assertEquals("v.ChannelMessage({\"action\":\"score\",\"data\":\"10\"})", last());
        ((JsMessageBridge) web(holder).getJavascriptInterface("_UniWebViewMessageHandler")).postMessage("{\"a\":1}");
        assertEquals("v.MessageReceived({\"a\":1})", last());

        // The engine's answer to an async request() goes back to the page by the message's id.
        UniWebViewInterface.setMessageChannel((name, type, payload) -> "{\"error\":\"\\\"no score\\\"\"}");
        channel.postMessage("{\"id\":\"msg_1\",\"action\":\"score\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("window.uniwebview._handleResponse(\"msg_1\", JSON.parse(\"\\\"no score\\\"\"), true);",
                web(holder).getLastEvaluatedJavascript());
        // A request the engine answers false for does not load.
        UniWebViewInterface.setMessageChannel((name, type, payload) -> payload.contains("blocked") ? "{\"result\":\"false\"}" : null);
        assertTrue(holder.getWebView().get_webClient().shouldOverrideUrlLoading(holder.getWebView(), mainFrame("https://blocked.example/")));
        assertFalse(holder.getWebView().get_webClient().shouldOverrideUrlLoading(holder.getWebView(), mainFrame("https://ok.example/")));

        JsSyncChannelBridge sync = (JsSyncChannelBridge) web(holder).getJavascriptInterface("_UniWebViewSyncCall");
        UniWebViewInterface.setMessageChannel((name, type, payload) -> "{\"result\":\"42\"}");
        assertEquals("{\"result\":\"42\"}", sync.call("{\"action\":\"answer\"}"));
        UniWebViewInterface.setMessageChannel((name, type, payload) -> {
            throw new IllegalStateException("boom");
        });
        // The page runs JSON.parse(value.error): the error must itself be JSON.
        String error = new JSONObject(sync.call("{}")).getString("error");
        assertEquals("Failed to process message: boom", new JSONTokener(error).nextValue());

        UniWebViewInterface.setAllowDownloadFiles("v", true);
        JsBlobBridge blob = (JsBlobBridge) web(holder).getJavascriptInterface("_UniWebViewBlobFetcher");
        blob.handleDataURI("data:text/plain;base64,aGk=");
        assertTrue(last().startsWith("v.FileDownloadFinished("));
        assertEquals("hi", new String(java.nio.file.Files.readAllBytes(
                new File(new JSONObject(payload(last())).getString("data")).toPath())));
    }

    @Test
    public void cookieOperationsAnswerAnIdentifierAndReportTheirResultOnTheGlobalChannel() throws Exception {
        String set = UniWebViewInterface.setCookie("https://example.com/", "level=3");
        ShadowLooper.idleMainLooper();
        assertEquals(8, set.length());
        JSONObject result = new JSONObject(payload(last()));
        assertTrue(last().startsWith("__UniWebViewGlobalChannelIdentifier.CookieOperation("));
        assertEquals(set, result.getString("identifier"));
        String get = UniWebViewInterface.getCookie("https://example.com/", "level");
        ShadowLooper.idleMainLooper();
        assertEquals(get, new JSONObject(payload(last())).getString("identifier"));
        assertEquals("3", new JSONObject(payload(last())).getString("data"));
        UniWebViewInterface.clearCookies();
        ShadowLooper.idleMainLooper();
        UniWebViewInterface.getCookie("https://example.com/", "level");
        ShadowLooper.idleMainLooper();
        assertEquals("", new JSONObject(payload(last())).getString("data"));
    }

    @Test
    public void customTabFindsABrowserLaunchesAndReportsItsEnd() {
        ResolveInfo browser = new ResolveInfo();
        browser.serviceInfo = new ServiceInfo();
        browser.serviceInfo.packageName = "com.android.chrome";
        browser.serviceInfo.name = "CustomTabsService";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION), browser);
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage("com.android.chrome"),
                new ComponentName("com.android.chrome", "CustomTabsService"), new Binder());
        assertTrue(UniWebViewInterface.isSafeBrowsingSupported());

        UniWebViewInterface.safeBrowsingInit("tab", "https://example.com/news");
        UniWebViewInterface.safeBrowsingSetToolbarColor("tab", 0f, 0.5f, 1f);
        UniWebViewInterface.safeBrowsingShow("tab");
        ShadowLooper.idleMainLooper();
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.com/news"), launched.getData());
        assertEquals(0xFF007FFF, launched.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));

        CustomTabsHolder holder = SafeBrowsingRegistry.safeBrowsings.get("tab");
        new CustomTabsNavigationCallback(holder).onNavigationEvent(6, null);
        assertEquals("tab.SafeBrowsingFinished()", last());
        assertFalse(SafeBrowsingRegistry.safeBrowsings.containsKey("tab"));
    }

    @Test
    public void authenticationActivityOpensTheSignInAndHandsBackTheRedirect() {
        UniWebViewInterface.authenticationInit("auth", "https://example.com/login", "mygame");
        UniWebViewInterface.authenticationStart("auth");
        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(UniWebViewAuthenticationActivity.class.getName(), start.getComponent().getClassName());

        ActivityController<UniWebViewAuthenticationActivity> auth =
                Robolectric.buildActivity(UniWebViewAuthenticationActivity.class, start).setup();
        Intent signIn = shadowOf(auth.get()).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.com/login"), signIn.getData());

        auth.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mygame://done?code=7")));
        assertEquals("auth.AuthFinished(mygame://done?code=7)", last());
        assertTrue(auth.get().isFinishing());
    }

    @Test
    public void globalFlagsAndChecks() {
        UniWebViewInterface.setDebugLogEnabled(true);
        UniWebViewInterface.setPreferredBrowsers(new String[] {"org.example.browser"});
        assertTrue(logged("Set preferred Custom Tabs browsers: [org.example.browser]"));

        UniWebViewInterface.setForwardWebConsoleToLog(true);
        UniWebViewInterface.setRequestLoggingEnabled(true);
        WebViewDelegate webView = addShown("v").getWebView();
        webView.getWebHandler().onConsoleMessage(new ConsoleMessage("hello", "page.js", 1, ConsoleMessage.MessageLevel.LOG));
        webView.get_webClient().shouldInterceptRequest(webView, mainFrame("https://example.com/a.js"));
        assertTrue(logged("Console: hello"));
        assertTrue(logged("Request: GET https://example.com/a.js"));

        assertTrue(UniWebViewInterface.isWebViewAvailable());
        assertNotNull(WebViewManager.containers.get("v").getLayoutHelper());
        UniWebViewInterface.setLayoutHelperEnabled(false);
        assertNull(addShown("w").getLayoutHelper());
        UniWebViewInterface.setLayoutHelperEnabled(true);
    }

    private static boolean logged(String line) {
        return ShadowLog.getLogsForTag(Logger2.TAG).stream().anyMatch(l -> l.msg.equals(line));
    }

    private static String payload(String message) {
        return message.substring(message.indexOf('(') + 1, message.length() - 1);
    }

    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static WebResourceError error(int code, String description) {
        return new WebResourceError() {
            public int getErrorCode() { return code; }
            public CharSequence getDescription() { return description; }
        };
    }
}
