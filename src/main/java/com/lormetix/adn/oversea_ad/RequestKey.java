/*
 * Holds one report's name, numeric type and optional batch summary, and turns them into one
 * delimited key string. The name is escaped first so that its own colons, semicolons, underscores,
 * commas and ampersands are replaced with percent codes.
 */
package com.lormetix.adn.oversea_ad;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Locale;

public final class RequestKey {
    public final String name;
    public final int type;
    public final BatchMetadata summary;

    public RequestKey(String name, int type, BatchMetadata batchInfo) {
        this.name = name;
        this.type = type;
        this.summary = batchInfo;
    }

    /**
     * Without a summary the result is escapedName_type_ with a trailing underscore; with one it
     * continues startTime:elapsedMs:items:flags. Items are separated by semicolons, and each one
     * is written as type,,,primary,secondary. Example: name a:b, type 1, start 1000, elapsed 50,
     * one item of type 1 at 12.5 and 3.0, and flags 0 give a%3Ab_1_1000:50:1,,,12.5,3:0.
     */
    public final String buildKey() {
        final StringBuilder builder = new StringBuilder();
        builder.append(RequestKey.escape(this.name));
        builder.append("_");
        builder.append(this.type);
        builder.append("_");
        BatchMetadata batchinfo = this.summary;
        if (batchinfo == null) {
            return builder.toString();
        }
        builder.append(batchinfo.startTime);
        builder.append(":");
        builder.append(this.summary.elapsedMs);
        builder.append(":");
        final Iterator iterator = this.summary.items.iterator();
        while (iterator.hasNext()) {
            final BatchItem item = (BatchItem) iterator.next();
            builder.append(item.type);
            builder.append(",,,");
            final Locale simplified_CHINESE = Locale.SIMPLIFIED_CHINESE;
            // The fixed locale keeps a dot as the decimal separator on any device. Values are
            // printed with 5 decimals, then trailing zeros and a bare trailing dot are stripped,
            // so 2.50000 becomes 2.5 and 7.00000 becomes 7.
            String str = String.format(simplified_CHINESE, "%.5f", new Object[] { item.primary });
            if (str.indexOf(".") > 0) {
                str = str.replaceAll("0+?$", "").replaceAll("[.]$", "");
            }
            builder.append(str);
            builder.append(",");
            str = String.format(simplified_CHINESE, "%.5f", new Object[] { item.secondary });
            if (str.indexOf(".") > 0) {
                str = str.replaceAll("0+?$", "").replaceAll("[.]$", "");
            }
            builder.append(str);
            // No separator follows the last item.
            if (iterator.hasNext()) {
                builder.append(";");
            }
        }
        builder.append(":");
        builder.append(this.summary.flags);
        return builder.toString();
    }

    /**
     * A null name becomes the empty string; each step swaps one delimiter for a percent code, and
     * the emptiness checks only skip work on empty input.
     */
    public static String escape(String value) {
        if (value == null) {
            value = "";
        }
        if (!TextUtils.isEmpty(value)) {
            value = value.replace(":", "%3A");
        }
        if (!TextUtils.isEmpty(value)) {
            value = value.replace(";", "%3B");
        }
        if (!TextUtils.isEmpty(value)) {
            value = value.replace("_", "%5F");
        }
        if (!TextUtils.isEmpty(value)) {
            value = value.replace(",", "%2C");
        }
        if (!TextUtils.isEmpty(value)) {
            value = value.replace("&", "%26");
        }
        return value;
    }
}
