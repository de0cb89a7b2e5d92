/*
 * Contract for ad images. load and loadUrl fetch an image to a file and report the file or a
 * failure code through ImageLoadListener. decodeFile turns a file into a Bitmap, and display draws
 * it into an ImageView at a given scale.
 */
package com.lormetix.adn.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.File;

public interface ImageLoader {

    Bitmap decodeFile(File path);

    void display(Object ad, Bitmap bitmap, float scale, ImageView view);

    void load(Object ad, ImageLoadListener listener);

    void loadUrl(String url, ImageLoadListener listener);

    interface ImageLoadListener {

        void onFileLoaded(File file, Object ad);

        void onLoadFailed(Object ad, int code, Exception e);
    }
}
