/*
 * Fills auction macros into win and loss notice URLs and sends the result through
 * WebResourceFilter.requestUrl. Each macro is replaced in both its literal ${KEY} form and its
 * URL-encoded %24%7BKEY%7D form. Optional arguments that are null or empty leave their macros
 * untouched in the URL.
 */
package com.lormetix.adn.util;

import android.text.TextUtils;

import com.lormetix.adn.ads.LormeTixLossReason;
import com.lormetix.adn.ads.LormeTixPlacementType;
import com.lormetix.adn.ads.LormeTixPriceStrategyType;

import java.util.Locale;

/**
 * SDK 内部的拍卖宏替换工具：把 URL 中的宏替换后再请求。
 *
 * 支持的宏：
 *   reportLossUrl — AUCTION_PRICE, AUCTION_CURRENCY_TYPE, AUCTION_LOSS,
 *                   AUCTION_SEAT, AUCTION_PLACEMENT_TYPE, AUCTION_PRICE_STRATEGY_TYPE
 *   reportWinUrl  — AUCTION_PRICE, AUCTION_CURRENCY_TYPE,
 *                   AUCTION_MIN_TO_WIN_PRICE, AUCTION_MIN_TO_WIN_SEAT,
 *                   AUCTION_MIN_TO_WIN_PLACEMENT_TYPE, AUCTION_MIN_TO_WIN_PRICE_STRATEGY_TYPE
 *
 * 宏语法兼容 ${MACRO} 和 %24%7BMACRO%7D 两种形式。
 */
public abstract class AuctionUrlMacros {

    /** 替换价格、币种（默认 USD）及可选的竞价信息宏并发送。 */
    public static void reportLossUrl(
            String lurl,
            Double priceCpm,
            String currencyCode,
            LormeTixLossReason lossReason,
            String lossSeat,
            LormeTixPlacementType lossPlacementType,
            LormeTixPriceStrategyType lossPriceStrategy) {
        if (TextUtils.isEmpty(lurl)) return;
        String url = lurl;
        // priceCpm is unboxed for formatPrice, so it must not be null.
        url = replaceMacro(url, "AUCTION_PRICE", formatPrice(priceCpm));
        // A null or empty currency code is sent as USD.
        url = replaceMacro(url, "AUCTION_CURRENCY_TYPE", TextUtils.isEmpty(currencyCode) ? "USD" : currencyCode);
        if (lossReason != null) url = replaceMacro(url, "AUCTION_LOSS", String.valueOf(lossReason.getValue()));
        if (!TextUtils.isEmpty(lossSeat)) url = replaceMacro(url, "AUCTION_SEAT", lossSeat);
        if (lossPlacementType != null) url = replaceMacro(url, "AUCTION_PLACEMENT_TYPE", String.valueOf(lossPlacementType.getValue()));
        if (lossPriceStrategy != null) url = replaceMacro(url, "AUCTION_PRICE_STRATEGY_TYPE", String.valueOf(lossPriceStrategy.getValue()));
        WebResourceFilter.requestUrl(url, true);
    }

    /** 替换价格、币种（USD）及可选的 min-to-win 信息宏并发送。 */
    public static void reportWinUrl(
            String nurl,
            Double priceCpm,
            Double minToWinPriceCpm,
            String minToWinSeat,
            LormeTixPlacementType minToWinPlacementType,
            LormeTixPriceStrategyType minToWinPriceStrategy) {
        if (TextUtils.isEmpty(nurl)) return;
        String url = nurl;
        url = replaceMacro(url, "AUCTION_PRICE", formatPrice(priceCpm));
        // Win notices always carry USD; there is no currency parameter.
        url = replaceMacro(url, "AUCTION_CURRENCY_TYPE", "USD");
        if (minToWinPriceCpm != null) url = replaceMacro(url, "AUCTION_MIN_TO_WIN_PRICE", formatPrice(minToWinPriceCpm));
        if (!TextUtils.isEmpty(minToWinSeat)) url = replaceMacro(url, "AUCTION_MIN_TO_WIN_SEAT", minToWinSeat);
        if (minToWinPlacementType != null) url = replaceMacro(url, "AUCTION_MIN_TO_WIN_PLACEMENT_TYPE", String.valueOf(minToWinPlacementType.getValue()));
        if (minToWinPriceStrategy != null) url = replaceMacro(url, "AUCTION_MIN_TO_WIN_PRICE_STRATEGY_TYPE", String.valueOf(minToWinPriceStrategy.getValue()));
        WebResourceFilter.requestUrl(url, true);
    }

    public static String formatPrice(double price) {
        // Locale.US keeps a dot as the decimal separator; six places, e.g. 1.5 becomes "1.500000"
        // and 0.0000004 becomes "0.000000".
        return String.format(Locale.US, "%.6f", price);
    }

    /** 替换 ${KEY} 与 %24%7BKEY%7D 两种形式的宏。 */
    public static String replaceMacro(String source, String key, String value) {
        String s = source;
        // Every occurrence is replaced. The closing brace is part of the pattern, so AUCTION_PRICE
        // never matches inside ${AUCTION_PRICE_STRATEGY_TYPE}.
        s = s.replace("${" + key + "}", value);
        s = s.replace("%24%7B" + key + "%7D", value);
        return s;
    }
}
