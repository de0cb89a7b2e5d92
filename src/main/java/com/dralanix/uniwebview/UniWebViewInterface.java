package com.dralanix.uniwebview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;

import com.dralanix.uniwebview.internal.obfuscated.*;
import com.unity3d.player.UnityPlayer;

import java.util.concurrent.FutureTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * The engine's entry: its scripts call one static method per action, by view name, on the
 * engine's thread. Each runs on the UI thread; those that answer wait for it. Results and
 * events go back with UnityPlayer.UnitySendMessage(view name, event, data).
 */
public final class UniWebViewInterface {
    private UniWebViewInterface() {
    }

    private static <T> T onUi(Function0<T> action, boolean wait) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return action.invoke();
        }
        FutureTask<T> task = new FutureTask<>(action::invoke);
        new Handler(Looper.getMainLooper()).post(task);
        if (!wait) {
            return null;
        }
        try {
            return task.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void run(Function0<?> action) {
        onUi(action, false);
    }

    private static <T> T onView(String name, Function1<UniWebViewHolder, T> action, boolean wait) {
        return onUi(() -> {
            UniWebViewHolder holder = WebViewManager.containers.get(name);
            if (holder == null) {
                Logger2.log(LogLevel.CRITICAL, "No web view named " + name);
                return null;
            }
            return action.invoke(holder);
        }, wait);
    }

    private static void onView(String name, Function1<UniWebViewHolder, ?> action) {
        onView(name, action, false);
    }

    private static boolean check(String name, Function1<UniWebViewHolder, ?> action) {
        return Boolean.TRUE.equals(onView(name, action, true));
    }

    // Views: add, place, show, hide, bring to front, remove.
    public static void init(String name, int x, int y, int width, int height) {
        run(() -> {
            try {
                new AddWebViewContainer(name, x, y, width, height).invoke();
            } catch (Exception e) {
                Logger2.log(LogLevel.CRITICAL, new FormatPrepareException(e));
            }
            return Unit.INSTANCE;
        });
    }

    public static void setFrame(String name, int x, int y, int width, int height) {
        onView(name, new ApplyScrollBounds(x, y, x + width, y + height));
    }

    public static void setPosition(String name, int x, int y) {
        onView(name, new ApplyScrollPosition(x, y));
    }

    public static boolean animateTo(String name, int x, int y, int width, int height, float duration, float delay, String identifier) {
        return check(name, new ForwardLayoutLambda(x, y, width, height, duration, delay, identifier));
    }

    public static boolean show(String name, boolean fade, int edge, float duration, String identifier) {
        return check(name, new ConfigureAction(fade, edge, duration, identifier));
    }

    public static boolean hide(String name, boolean fade, int edge, float duration, String identifier) {
        return check(name, new ApplyScrollSettings(fade, edge, duration, identifier));
    }

    /** Like show and hide, without waiting for the result. */
    public static void showAsync(String name, boolean fade, int edge, float duration, String identifier) {
        onView(name, new ConfigureInvoker(fade, edge, duration, identifier));
    }

    public static void hideAsync(String name, boolean fade, int edge, float duration, String identifier) {
        onView(name, new ApplyScrollSettingsWithTag(fade, edge, duration, identifier));
    }

    public static void bringToFront(String name) {
        onView(name, BringToFrontLambda.INSTANCE);
    }

    public static void destroy(String name) {
        onView(name, holder -> {
            holder.destroy();
            return Unit.INSTANCE;
        });
    }

    public static void setBackgroundColor(String name, float r, float g, float b, float a) {
        onView(name, new SetBackgroundColorLambda(r, g, b, a));
    }

    public static void setShowToolbar(String name, boolean show) {
        onView(name, new SetBoolFlag(show));
    }

    public static void setUserInteractionEnabled(String name, boolean enabled) {
        onView(name, new SetBooleanFieldLambda(enabled));
    }

    // Loading and navigation.
    public static void load(String name, String url) {
        onView(name, new LoadUrl(url));
    }

    public static void loadHTMLString(String name, String html, String baseUrl) {
        onView(name, new LoadHtmlString(html, baseUrl));
    }

    public static void setHeaderField(String name, String key, String value) {
        onView(name, new SetRequestHeader(key, value));
    }

    public static void stop(String name) {
        onView(name, StopLoadingAction.INSTANCE);
    }

    public static boolean canGoBack(String name) {
        return check(name, CanGoBackLambda.INSTANCE);
    }

    public static boolean canGoForward(String name) {
        return check(name, CanGoForwardCheck.INSTANCE);
    }

    public static void goBack(String name) {
        onView(name, holder -> {
            holder.goBack();
            return Unit.INSTANCE;
        });
    }

    public static void goForward(String name) {
        onView(name, holder -> {
            holder.getWebView().goForward();
            return Unit.INSTANCE;
        });
    }

    public static void scrollTo(String name, int x, int y, boolean animated) {
        onView(name, new ScrollToAction(x, y, animated));
    }

    public static void setBackButtonEnabled(String name, boolean enabled) {
        onView(name, new SetBackButtonEnabled(enabled));
    }

    public static void setShowSpinnerWhileLoading(String name) {
        onView(name, SetLoadingEnabledAction.INSTANCE);
    }

    // Settings.
    public static void setCacheMode(String name, int mode) {
        onView(name, new SetCacheModeLambda(mode));
    }

    public static void setZoomEnabled(String name, boolean enabled) {
        onView(name, new SetBuiltInZoomControlsAction(enabled));
    }

    public static void disableZoom(String name) {
        onView(name, DisableZoomLambda.INSTANCE);
    }

    public static void setTextZoom(String name, float scale) {
        onView(name, new SetTextZoomAction(scale));
    }

    public static void setDefaultFontSize(String name, int size) {
        onView(name, new SetFontSizeAction(size));
    }

    public static void setBouncesEnabled(String name, boolean enabled) {
        onView(name, new SetOverScrollLambda(enabled));
    }

    public static void setHorizontalScrollBarEnabled(String name, boolean enabled) {
        onView(name, new SetHorizontalScrollBarEnabled(enabled));
    }

    public static void setLoadWithOverviewMode(String name, boolean enabled) {
        onView(name, new SetLoadWithOverviewMode(enabled));
    }

    public static void setAllowFileAccess(String name, boolean enabled) {
        onView(name, new SetAllowFileAccessAction(enabled));
    }

    public static void setAllowFileAccessFromFileURLs(String name, boolean enabled) {
        onView(name, new SetAllowFileAccessFromFileUrlsAction(enabled));
    }

    public static void setAcceptThirdPartyCookies(String name, boolean enabled) {
        onView(name, new SetThirdPartyCookiesAction(enabled));
    }

    public static void setAllowHTTPAuthPopUpWindow(String name, boolean allow) {
        onView(name, new SetHttpAuthPopUpAction(allow));
    }

    public static void setDragInteractionEnabled(String name, boolean enabled) {
        onView(name, new SetDragEnabledAction(enabled));
    }

    public static void setCalloutEnabled(String name, boolean enabled) {
        onView(name, new SetCalloutLambda(enabled));
    }

    public static void setSendDownloadEventForContextMenu(String name, boolean enabled) {
        onView(name, new SetDownloadEventAction(enabled));
    }

    public static void setAllowDownloadFiles(String name, boolean enabled) {
        onView(name, new SetDownloaderFlagLambda(enabled));
    }

    public static void setOpenLinksInExternalBrowser(String name, boolean enabled) {
        onView(name, new SetOpenLinksInExternalBrowser(enabled));
    }

    public static void addPermissionTrustDomain(String name, String host) {
        onView(name, new AddEntryLambda(host));
    }

    public static void addUrlScheme(String name, String scheme) {
        onView(name, new AddHandlerEntryLambda(scheme));
    }

    public static void addSslExceptionDomain(String name, String host) {
        onView(name, new AddKeyAction(host));
    }

    public static void setUserAgent(String name, String userAgent, String applicationName) {
        onView(name, new SetTwoStringsAction(userAgent, applicationName));
    }

    public static void setBooleanOption(String name, String option, boolean value) {
        onView(name, new SetBooleanOptionAction(option, value));
    }

    // Snapshots.
    public static void captureSnapshot(String name, String fileName) {
        onView(name, new CaptureSnapshotAction(fileName));
    }

    public static void startSnapshotForRendering(String name, String identifier) {
        onView(name, new StartSnapshotAction(identifier));
    }

    public static void stopSnapshotForRendering(String name) {
        onView(name, StreamCloserLambda.INSTANCE);
    }

    /** The engine's receiver of page messages, which answers sync calls. */
    public static void setMessageChannel(MessageChannel channel) {
        MessageRouter.channel = channel;
    }

    // Cookies, shared by all views: each call answers an identifier; the result follows as a
    // CookieOperation message on the global channel, and each view's client is told of it.
    public static String setCookie(String url, String cookie) {
        return cookieOperation(done -> CookieManager.getInstance().setCookie(url, cookie, ok -> done.invoke(ok ? "0" : "-1", cookie)));
    }

    public static String getCookie(String url, String key) {
        return cookieOperation(done -> {
            String all = CookieManager.getInstance().getCookie(url), value = "";
            for (String pair : all == null ? new String[0] : all.split(";\\s*")) {
                if (pair.startsWith(key + "=")) value = pair.substring(key.length() + 1);
            }
            done.invoke("0", value);
        });
    }

    public static String clearCookies() {
        return cookieOperation(done -> CookieManager.getInstance().removeAllCookies(ok -> done.invoke("0", "")));
    }

    private static String cookieOperation(java.util.function.Consumer<Function2<String, String, Unit>> operation) {
        String identifier = LogCategory.INSTANCE.logPrefix(StringCompanionObject.INSTANCE);
        run(() -> {
            operation.accept((code, data) -> {
                CookieRequest result = new CookieRequest(identifier, code, data, null);
                MessageRouter.route(new CookieOperationMessage(result));
                for (UniWebViewHolder holder : WebViewManager.containers.values()) {
                    ((WebViewListener) new GetWebClientLambda(holder.getWebView()).invoke()).onCookieOperation(result);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return identifier;
    }

    // Custom Tabs.
    public static boolean isSafeBrowsingSupported() {
        return onUi(CheckCustomTabsAvailable.INSTANCE, true);
    }

    public static void setPreferredBrowsers(String[] packages) {
        run(new SetPreferredBrowsers(packages));
    }

    public static void safeBrowsingInit(String name, String url) {
        run(() -> CustomTabsHolder.create(UnityPlayer.currentActivity, name, url));
    }

    public static void safeBrowsingSetToolbarColor(String name, float r, float g, float b) {
        run(new SetBackgroundColorTask(name, r, g, b));
    }

    public static void safeBrowsingShow(String name) {
        run(new LaunchCustomTabAction(name));
    }

    // Authentication.
    public static void authenticationInit(String name, String url, String callbackScheme) {
        run(() -> AuthenticationHandlerRegistry.handlers.put(name,
                new AuthenticationHandler(UnityPlayer.currentActivity, name, url, callbackScheme)));
    }

    public static void authenticationSetNativeRequestEnabled(String name, boolean enabled) {
        run(new SetHandlerFlagLambda(name, enabled));
    }

    public static void authenticationStart(String name) {
        run(new StartAuthActivityLambda(name));
    }

    // Global flags and checks.
    public static void setDebugLogEnabled(boolean enabled) {
        run(new SetDebugLogEnabled(enabled));
    }

    public static void setVerboseLogEnabled(boolean enabled) {
        run(new SetVerboseLogEnabled(enabled));
    }

    public static void setForwardWebConsoleToLog(boolean enabled) {
        run(new SetFlagLambda(enabled));
    }

    public static void setRequestLoggingEnabled(boolean enabled) {
        run(new SetOtherFlagLambda(enabled));
    }

    public static void setWebContentsDebuggingDisabled(boolean disabled) {
        run(new SetStaticFlagAction(disabled));
    }

    /** Views added from now on keep their content above the soft keyboard (on by default). */
    public static void setLayoutHelperEnabled(boolean enabled) {
        run(() -> {
            GlobalFlags.useLayoutHelper = enabled;
            return Unit.INSTANCE;
        });
    }

    public static boolean isWebViewAvailable() {
        return onUi(CheckWebViewDestroyable.INSTANCE, true);
    }
}
