/*
 * Builds and shows a centred toast whose view is a white 16sp TextView with dp padding on a
 * rounded black background, using the context held by AppDependencies. The show methods build and
 * show on the calling thread. The post methods hand the same work to TaskScheduler and swallow any
 * Throwable so a failure there does not propagate.
 */
package com.lormetix.adn.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.lormetix.adn.dependencies.AppDependencies;

public abstract class Toasts {

    public static Toast createToast(final String message) {
        // Requires AppDependencies to have been initialised with a context, which
        // SdkManager.registerComponents does.
        Context appContext = AppDependencies.getInstance().getContext();
        TextView view = new TextView(appContext);
        view.setText(message);

        // Padding is given in dp and converted to pixels for the current density: 20 horizontally,
        // 12 vertically.
        view.setPadding(
                EmptyListener.dpToPx(appContext, 20),
                EmptyListener.dpToPx(appContext, 12),
                EmptyListener.dpToPx(appContext, 20),
                EmptyListener.dpToPx(appContext, 12)
        );



        // 文字颜色
        view.setTextColor(Color.WHITE);

        // 文字大小
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        // 圆角背景
        GradientDrawable bg = RoundedBackground.create(
                60,
                Color.BLACK,
                0x64
        );
        view.setBackgroundDrawable(bg);

        // 创建 Toast
        Toast toast = new Toast(appContext);
        // Gravity CENTER with zero offsets places the toast in the middle of the screen instead of
        // the default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        return toast;
    }

    public static void showLong(final String message) {
        // Each call builds a new view and toast; the duration is set here because createToast does
        // not set it.
        Toast toast = createToast(message);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showShort(final String message) {
        Toast toast = createToast(message);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void postLong(final String message) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    showLong(message);
                } catch (Throwable ignore) {}
            }
        });
    }

    public static void postShort(final String message) {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    showShort(message);
                } catch (Throwable ignore) {}
            }
        });
    }

}
