package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

/**
 * The switch map of {@link d_2} that the format mappers in {@code app.util.CompatUtils} switch on:
 * fullscreen errors are cases 6 to 9 (the banner mapper turns them into banner errors), the timeout
 * 10, banner errors 11 to 14 (the fullscreen mapper turns them into fullscreen errors).
 */
public final class e_2 {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$d_2 =
            new int[d_2.values().length];

    static {
        int[] map = $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$d_2;
        d_2[] order = {
            d_2.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR,
            d_2.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR,
            d_2.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR,
            d_2.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR,
            d_2.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR,
            d_2.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR,
            d_2.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR,
            d_2.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR,
            d_2.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR,
        };
        for (int i = 0; i < order.length; i++) {
            map[order[i].ordinal()] = 6 + i;
        }
    }

    private e_2() {
    }
}
