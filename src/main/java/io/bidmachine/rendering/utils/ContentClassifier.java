/*
 * Classifies ad HTML by scanning it for fixed text markers and patterns. The marker lists are
 * lowercased once at class load and the input is lowercased on each call, so matching ignores
 * case. classify checks, in order, playable markers, engine markers, touch-listener regexes and
 * finally a short page loading an external script. It returns the first match's EngagedClickInfo,
 * or EngagedClickInfo.DEFAULT when nothing matches.
 */
package io.bidmachine.rendering.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import io.bidmachine.rendering.model.engagedclick.EngagedClickInfo;
import io.bidmachine.rendering.model.engagedclick.EngagedClickType;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class ContentClassifier {

    /**
     * Lowercased copies of the marker strings; an entry such as requestAnimationFrame would never
     * match the lowercased input if left mixed-case.
     */
    public static final ArrayList playableMarkers;
    public static final ArrayList engineMarkers;
    public static final List touchListenerPatterns;
    public static final Regex externalScriptPattern;

    static {
        Iterable markers = CollectionsKt.listOf(new String[]{"appdata.playable", "\"type\":\"p\"", "playable_click", "engaged_click_tracker", "tmlPlay", "window.dapi", "playable.js", "asset_provider=luna", "af_ad_type=playable", "af_ad_format=playable", "game.js", "playableInteraction", "playablefactory"});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(markers, 10));
        Iterator it = markers.iterator();
        while (it.hasNext()) {
            String lowerCase = ((String) it.next()).toLowerCase(Locale.ROOT);
            arrayList.add(lowerCase);
        }
        playableMarkers = arrayList;
        Iterable markers2 = CollectionsKt.listOf(new String[]{"<canvas", "webgl", "requestAnimationFrame", "ontouchstart", "phaser", "pixi", "cocos", "createjs", "playcanvas", "three.js", "bamAdConfig"});
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(markers2, 10));
        Iterator it2 = markers2.iterator();
        while (it2.hasNext()) {
            String lowerCase2 = ((String) it2.next()).toLowerCase(Locale.ROOT);
            arrayList2.add(lowerCase2);
        }
        engineMarkers = arrayList2;
        RegexOption option = RegexOption.IGNORE_CASE;
        // IGNORE_CASE is kept even though the input is lowercased, because the pattern text
        // addEventListener contains capitals.
        touchListenerPatterns = CollectionsKt.listOf(new Regex("addEventListener\\s*\\(\\s*[\"'`]?(touch|pointer)", option));
        externalScriptPattern = new Regex("<script[^>]*src\\s*=\\s*[\"']?http", option);
    }

    /**
     * A null html fails at toLowerCase with a NullPointerException.
     */
    public static EngagedClickInfo classify(String html) {
        String lowerCase = html.toLowerCase(Locale.ROOT);
        EngagedClickType engagedClickType = EngagedClickType.LIKELY_PLAYABLE;
        ArrayList arrayList = playableMarkers;
        // The lists are built non-null above, so this check only skips iteration when a list is
        // empty.
        if (arrayList == null || !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (StringsKt.contains(lowerCase, (CharSequence) it.next(), false)) {
                    // Playable markers win over everything else: html containing both webgl and
                    // playable.js yields LIKELY_PLAYABLE.
                    return new EngagedClickInfo(engagedClickType, 2);
                }
            }
        }
        EngagedClickType engagedClickType2 = EngagedClickType.INTERACTIVE_HTML;
        ArrayList arrayList2 = engineMarkers;
        boolean z = false;
        if (arrayList2 == null || !arrayList2.isEmpty()) {
            Iterator it2 = arrayList2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                if (StringsKt.contains(lowerCase, (CharSequence) it2.next(), false)) {
                    z = true;
                    break;
                }
            }
        }
        // Touch-listener regexes run only when no engine marker was found; a hit from either sets
        // z and yields INTERACTIVE_HTML.
        if (!z) {
            List list = touchListenerPatterns;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator it3 = ((Iterable) list).iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    if (((Regex) it3.next()).containsMatchIn(lowerCase)) {
                        z = true;
                        break;
                    }
                }
            }
            if (!z) {
                if (lowerCase.length() <= 1500 && externalScriptPattern.containsMatchIn(lowerCase)) {
                    return new EngagedClickInfo(engagedClickType2, 2);
                }
                return EngagedClickInfo.DEFAULT;
            }
        }
        return new EngagedClickInfo(engagedClickType2, 2);
    }
}
