package com.lormetix.adn.compat;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;

/**
 * 检测运行时是否存在 AndroidX 或旧版支持库中的 RecyclerView。
 */
public abstract class RecyclerViewProbe {
    public static Class recyclerViewClass;
    public static Class legacyRecyclerViewClass;

    static {
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            recyclerViewClass = RecyclerView.class;
            // 读取该字段以触发相关类的加载
            int probeField = y0_2.e;
        } catch (ClassNotFoundException e) {
            recyclerViewClass = null;
        }
        try {
            legacyRecyclerViewClass = Class.forName("android.support.v7.widget.RecyclerView");
        } catch (ClassNotFoundException e) {
            legacyRecyclerViewClass = null;
        }
    }

    public RecyclerViewProbe() {}

    public static boolean isRecyclerViewAvailable() {
        return recyclerViewClass != null;
    }
}
