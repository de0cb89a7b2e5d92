package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gamehost.app.R;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.EmptyAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.ImageAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.WebViewAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DecodedImage;

import compose.runtime.ComposerCore;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad container's content follows the ad's state: web view screen, decoded image, nothing. */
@RunWith(RobolectricTestRunner.class)
public class AdStateContentTest {

    @Test
    public void eachStateComposesItsOwnContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        AdStateContent content = new AdStateContent(new FullscreenAdLayoutFactory(null), webView, 0,
                StateFlowKt.MutableStateFlow(true), e -> Unit.INSTANCE, new MraidLogTags("test"), () -> Unit.INSTANCE,
                () -> Unit.INSTANCE);

        FrameLayout web = new FrameLayout(activity);
        content.invoke(WebViewAdState.INSTANCE, new ComposerCore(web), 0);
        assertEquals(R.id.moloco_fullscreen_ad_view_id, web.getChildAt(0).getId());
        assertTrue(webView.getParent() instanceof WebViewHolder);

        FrameLayout image = new FrameLayout(activity);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        content.invoke(new ImageAdState(new DecodedImage(bitmap)), new ComposerCore(image), 0);
        assertTrue(image.getChildAt(0) instanceof ImageView);

        FrameLayout empty = new FrameLayout(activity);
        content.invoke(EmptyAdState.INSTANCE, new ComposerCore(empty), 0);
        assertEquals(0, empty.getChildCount());
        assertThrows(NoWhenBranchMatchedException.class,
                () -> content.invoke(new AdState() {}, new ComposerCore(empty), 0));
    }
}
