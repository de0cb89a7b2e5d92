/*
 * Disk cache keyed by URL: each URL maps through CacheUtils.toFileName to one file under dir. save
 * writes the bytes there, and open finds that file and streams it back, so a URL written by save
 * is found by a later open.
 */
package com.lormetix.adn.cache;

import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.util.CacheUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件级别的磁盘缓存实现，负责统一的命名与读写逻辑。
 */
public class FileCache implements DisplayRecovererFactoryImpl {

    public final File dir;

    public FileCache(File dir) {
        this.dir = dir;
    }

    /**
     * Stamps the file's last-modified time with the server clock before opening it, so each read
     * refreshes the timestamp; an IOException while opening yields null, the same result as a
     * miss.
     */
    public final InputStream openStream(File file, String url) {
        try {
            long now = RemoteConfig.getInstance().getServerTime();
            file.setLastModified(now);
            String d = file.getName();

            FileInputStream s = new FileInputStream(file);
            return s;
        } catch (IOException e) {
            return null;
        }
    }

    public File findFile(String  urlStr) {
        String name = CacheUtils.toFileName(urlStr);
        File f = new File(dir, name);
        // A zero-length file counts as absent, so an empty or truncated write is treated as a
        // cache miss rather than served.
        if (!f.exists() || f.length() <= 0) {
            return null;
        }
        return f;
    }

    @Override
    public InputStream open(String url) {
        File f = findFile(url);
        if (f == null) {
            return null;
        }
        return openStream(f, url);
    }

    /**
     * 将下载到的内容落盘到 {@link #dir} 中。
     *
     * @param url  远端资源地址
     * @param data 文件内容
     * @throws IOException 写入失败
     */
    public void save(String url, byte[] data) throws IOException {
        String name = CacheUtils.toFileName(url);
        File file = new File(dir, name);
        CacheUtils.writeBytes(file, data);

        String d = file.getName();

    }


}
