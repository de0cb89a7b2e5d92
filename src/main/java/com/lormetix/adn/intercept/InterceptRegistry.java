package com.lormetix.adn.intercept;

import android.util.Pair;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormetix.adn.cache.FileCache;
import com.lormetix.adn.cache.NetworkCache;
import com.lormetix.adn.managers.LormeTixAdSdk;
import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.webview.JsInterfaceNameProvider;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ad pages' resources: an ad registers its resource URLs (campaign {@code res_urls}) when it
 * loads, and they are fetched into the resource cache (cache.NetworkCache over cache.FileCache);
 * the web view clients serve them from there. Script URLs ({@code script_urls}) are injected into
 * the page, and URLs starting with one of {@code intercept_urls} are kept from loading.
 */
public final class InterceptRegistry {
    private static final InterceptRegistry INSTANCE = new InterceptRegistry();

    private final Set<String> resourceUrls = ConcurrentHashMap.newKeySet();
    private final List<String> scriptUrls = new CopyOnWriteArrayList<>();
    private final List<String> handledPrefixes = new CopyOnWriteArrayList<>();
    private volatile String script;
    private volatile NetworkCache networkCache;

    public static InterceptRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized NetworkCache getNetworkCache() {
        if (networkCache == null) {
            FileCache files = new FileCache(LormeTixAdSdk.getInstance().getContext().getDir("adn_res", 0));
            networkCache = new NetworkCache(files, new ConcurrentHashMap());
        }
        return networkCache;
    }

    /** Takes an ad's page resources and starts fetching those not cached yet. */
    public void register(AdResponse2 ad) {
        String adScript = ad.getCampaign().optString("inject_script", "");
        if (!adScript.isEmpty()) {
            script = adScript;
        }
        addAll(ad.getCampaign().optJSONArray("intercept_urls"), handledPrefixes);
        List<String> urls = new ArrayList<>();
        addAll(ad.getCampaign().optJSONArray("res_urls"), urls);
        addAll(ad.getCampaign().optJSONArray("script_urls"), urls);
        addAll(ad.getCampaign().optJSONArray("script_urls"), scriptUrls);
        for (String url : urls) {
            resourceUrls.add(url);
            if (getNetworkCache().fileCache.findFile(url) == null) {
                getNetworkCache().requestLoad(url, ad);
            }
        }
    }

    private static void addAll(JSONArray array, List<String> into) {
        for (int i = 0; array != null && i < array.length(); i++) {
            String url = array.optString(i, "");
            if (!url.isEmpty() && !into.contains(url)) {
                into.add(url);
            }
        }
    }

    /** The registered URL a request stands for (its fragment dropped), or null. */
    public String resolveUrl(String url) {
        if (url == null) {
            return null;
        }
        int hash = url.indexOf('#');
        String key = hash < 0 ? url : url.substring(0, hash);
        return resourceUrls.contains(key) ? key : null;
    }

    /** (mime type, body) of a registered URL, waiting for a fetch still running; null when missing. */
    public Pair getCachedResource(String url) {
        InputStream in = getNetworkCache().fileCache.open(url);
        if (in == null) {
            in = getNetworkCache().open(url);
        }
        return in == null ? null : new Pair<>(mimeType(url), in);
    }

    static String mimeType(String url) {
        String guessed = URLUtil.guessFileName(url, null, null);
        String ext = guessed.substring(guessed.lastIndexOf('.') + 1).toLowerCase();
        String mime = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null) {
            mime = "js".equals(ext) ? "application/javascript" : "css".equals(ext) ? "text/css" : "text/html";
        }
        return mime;
    }

    /** A script run when a page starts; null when no ad gave one. */
    public String getScript() {
        return script;
    }

    public List<String> getPendingUrls() {
        return new ArrayList<>(scriptUrls);
    }

    /** The cached text of a URL; null when it is not cached. */
    public String getUrlContent(String url) {
        InputStream in = getNetworkCache().fileCache.open(url);
        if (in == null) {
            return null;
        }
        try (InputStream body = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = body.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isHandled(String url) {
        for (String prefix : handledPrefixes) {
            if (url != null && url.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** The page's access to cached texts: {@code adnResource.getContent(url)}. */
    public JsInterfaceNameProvider createJsInterface(WebViewClient client, WebView webView) {
        return new ResourceInterface();
    }

    public final class ResourceInterface implements JsInterfaceNameProvider {
        @Override
        public String getName() {
            return "adnResource";
        }

        @JavascriptInterface
        public String getContent(String url) {
            String key = resolveUrl(url);
            return key == null ? null : getUrlContent(key);
        }
    }
}
