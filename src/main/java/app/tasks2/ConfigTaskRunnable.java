/*
 * Runnable that defers one of two ConfigManager.a overloads. The constructor used fixes action:
 * the (u_2, Map) constructor sets 0 and the (Map, u_2) constructor sets 1.
 */
package app.tasks2;

import com.vungle.ads.internal.ConfigManager;
import com.vungle.ads.internal.downloader.u_2;

import java.util.Map;

public final class ConfigTaskRunnable implements Runnable
{
    public final int action;
    public final u_2 downloader;
    public final Map params;

    public ConfigTaskRunnable(u_2 downloader, Map params)
    {
        super();
        this.action = 0;
        this.downloader = downloader;
        this.params = params;
    }

    public final void run() {
        switch(this.action) {
        case 0:
            ConfigManager.a(this.downloader, this.params);
            return;
        // Action 1 calls the overload that takes params first, then the downloader.
        default:
            ConfigManager.a(this.params, this.downloader);
        }
    }

    public ConfigTaskRunnable(Map params, u_2 downloader) {
        super();
        this.action = 1;
        this.params = params;
        this.downloader = downloader;
    }
}
