package com.lormetix.adn.script;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.lormetix.adn.startup.SdkManager;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.http.BaseRequest;
import com.lormetix.adn.http.HttpResponse;
import com.lormetix.adn.report.EventCallback;
import com.lormetix.adn.script2.ScriptConfig;
import com.lormetix.adn.script2.ScriptParser;
import com.lormetix.adn.net.HttpCallback;
import com.lormetix.adn.client.HttpClient;
import com.lormetix.adn.http.HttpRequest;
import com.lormetix.adn.util.FileIO;

import java.io.File;

/**
 * 商业化脚本的获取和持久化。
 *
 * <p>存储路径：应用 files 目录下的 {@code 100/101}</p>
 *
 * @see BizScriptRunner
 */
public final class ScriptUpdater {

    public volatile ScriptConfig cachedManifest;

    /**
     * 检查是否有新脚本版本需要下载，有则下载并保存。
     *
     * @param serverUrl 当前版本脚本的 URL
     */
    public void downloadScript(String serverUrl) {
        Context context = SdkManager.getInstance().getAppContext();
        if (context == null) return;
        if (TextUtils.isEmpty(serverUrl)) return;

        final File outputFile = new File(new File(context.getFilesDir(), "100"), "101");

        final ScriptConfig currentManifest = loadManifest(context);

        // 本地脚本的摘要与地址末段一致时无需下载
        if (currentManifest != null && toUrlSafeBase64(currentManifest.getDigest()).equals(Uri.parse(serverUrl).getLastPathSegment())) {
            return;
        }

        HttpRequest request = new HttpRequest(serverUrl, BaseRequest.Method2.GET, null);
        HttpClient.getInstance().enqueue(request, new HttpCallback() {
            @Override
            public void onResponse(BaseRequest httpRequest, HttpResponse httpResponse) {
                try {
                    int code = httpResponse.getCode();
                    if (code != 200) {
                        EventDispatcher.reportWithPriority(6002000, null, code);
                        return;
                    }

                    String content = httpResponse.getBody();
                    if (TextUtils.isEmpty(content)) {
                        EventDispatcher.reportWithPriority(6002000, null, 1);
                        return;
                    }

                    ScriptConfig parsed = ScriptParser.parse(content);
                    if (parsed == null) {
                        EventDispatcher.reportWithPriority(6002001, null, 1);
                        return;
                    }

                    // 只有下载的新脚本比当前版本新，才替换
                    if (currentManifest == null || compareVersions(parsed.getVersion(), currentManifest.getVersion()) > 0) {
                        FileIO.write(outputFile, content);
                    }
                } catch (Throwable t) {
                    EventDispatcher.reportWithCallback(6002002, null, new EventCallback()
                            .put("msg", t.getMessage() != null ? t.getMessage() : t.getClass().getSimpleName()));
                }
            }

            @Override
            public void onFailure(BaseRequest httpRequest, int code, Exception msg) {
                EventDispatcher.reportWithPriority(6002000, null, code);
            }
        });
    }

    /**
     * 读取缓存中的脚本清单文件。
     *
     * <p>返回 null 表示无缓存或缓存损坏（损坏时删除文件并报告异常）。</p>
     *
     * <p><b>注意：</b>此方法会执行文件 I/O。</p>
     *
     * @see #downloadScript(String)
     */
    public final ScriptConfig readManifestFile(File manifestFile) {
        String content = FileIO.read(manifestFile);
        if (!TextUtils.isEmpty(content)) {
            ScriptConfig result = ScriptParser.parse(content);
            if (result == null) {
                if (manifestFile != null && manifestFile.exists()) {
                    manifestFile.delete();
                }
                // 内容无法解析，视为缓存损坏
                EventDispatcher.reportWithPriority(6002001, null, 1);
            }
            return result;
        }
        return null;
    }

    /**
     * 获取已缓存的脚本。
     *
     * <p>返回 null 表示无缓存脚本。</p>
     *
     * <p>由 {@link BizScriptRunner} 在加载阶段调用。</p>
     *
     * @see BizScriptRunner
     */
    public String getCachedScriptUrl() {
        Context context = SdkManager.getInstance().getAppContext();
        if (context == null) {
            return null;
        }
        ScriptConfig manifest = loadManifest(context);
        return manifest != null ? manifest.getScript() : null;
    }

    public final ScriptConfig loadManifest(Context context) {
        ScriptConfig manifest = cachedManifest;
        if (manifest != null) {
            return manifest;
        }
        synchronized (this) {
            if (cachedManifest == null) {
                File file = new File(new File(context.getFilesDir(), "100"), "101");
                cachedManifest = readManifestFile(file);
            }
            return cachedManifest;
        }
    }

    public static int compareVersions(String v1, String v2) {
        if (v1 == null || v2 == null) return 0;
        String[] parts1 = v1.split("\\.");
        String[] parts2 = v2.split("\\.");
        int len = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < len; i++) {
            int num1 = i < parts1.length ? Integer.parseInt(parts1[i]) : 0;
            int num2 = i < parts2.length ? Integer.parseInt(parts2[i]) : 0;
            int cmp = Integer.compare(num1, num2);
            if (cmp != 0) return cmp;
        }
        return 0;
    }

    public static String toUrlSafeBase64(String base64Standard) {
        String urlSafe = base64Standard.replace('+', '-').replace('/', '_');
        // 去除末尾填充
        int end = urlSafe.length();
        while (end > 0 && urlSafe.charAt(end - 1) == '=') {
            end--;
        }
        return urlSafe.substring(0, end);
    }
}
