/*
 * Adds a mobile viewport meta tag, when the document has none, to an HTML string. It also always
 * adds a style that removes page margins and body scrolling. The markup goes at the first anchor
 * found, in a fixed order of preference, and all tag matching ignores case.
 */
package com.lormetix.adn.webview;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class HtmlViewportInjector {
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE. The optional group needs whitespace after the tag name,
     * so <head> and <HEAD lang="en"> match but <header> does not.
     */
    public static final Pattern HEAD_PATTERN = Pattern.compile("<head(\\s[^>]*)?>", 2);
    public static final Pattern HEAD_SELF_CLOSING_PATTERN = Pattern.compile("<head(\\s[^>]*)?/>", 2);
    public static final Pattern BODY_PATTERN = Pattern.compile("<body(\\s[^>]*)?>", 2);
    public static final Pattern HTML_PATTERN = Pattern.compile("<html(\\s[^>]*)?>", 2);
    public static final Pattern DOCTYPE_PATTERN = Pattern.compile("<!DOCTYPE[^>]*>", 2);
    public static final Pattern VIEWPORT_META_PATTERN = Pattern.compile("<meta[^>]*name\\s*=\\s*[\"']viewport[\"'][^>]*>", 2);

    public static String injectViewport(String html) {
        // Null, empty and whitespace-only input is returned unchanged.
        if (html == null || html.trim().isEmpty()) {
            return html;
        } else {
            String toInject = "";
            if (!VIEWPORT_META_PATTERN.matcher(html).find()) {
                toInject = toInject + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">";
            }

            // The style is added every time; only the meta tag depends on whether a viewport
            // already exists.
            toInject = toInject + "<style>html,body{margin:0;padding:0;}body{overflow:hidden;}</style>";
            Matcher headMatcher = HEAD_PATTERN.matcher(html);
            // Order of preference: after an opening head tag, then inside a self-closing head,
            // then before the body tag, then after the html tag, then after the doctype, and last
            // at the very start.
            if (headMatcher.find()) {
                return insertAt(html, headMatcher.end(), toInject);
            } else {
                Matcher selfClosingHeadMatcher = HEAD_SELF_CLOSING_PATTERN.matcher(html);
                if (selfClosingHeadMatcher.find()) {
                    // Turn "<head/>" into "<head>" and close it after the injected markup
                    String headTag = html.substring(selfClosingHeadMatcher.start(), selfClosingHeadMatcher.end());
                    // Example: dropping the last two characters of "<head/>" gives "<head", and
                    // adding ">" gives "<head>".
                    String openingHeadTag = headTag.substring(0, headTag.length() - 2) + ">";
                    String before = html.substring(0, selfClosingHeadMatcher.start());
                    String after = html.substring(selfClosingHeadMatcher.end());
                    return before + openingHeadTag + toInject + "</head>" + after;
                } else {
                    Matcher bodyMatcher = BODY_PATTERN.matcher(html);
                    if (bodyMatcher.find()) {
                        // Inserted at the start of the body tag, so for "<html><body>" the markup
                        // lands between the two tags.
                        return insertAt(html, bodyMatcher.start(), toInject);
                    } else {
                        Matcher htmlMatcher = HTML_PATTERN.matcher(html);
                        if (htmlMatcher.find()) {
                            return insertAt(html, htmlMatcher.end(), toInject);
                        } else {
                            Matcher doctypeMatcher = DOCTYPE_PATTERN.matcher(html);
                            if (doctypeMatcher.find()) {
                                return insertAt(html, doctypeMatcher.end(), toInject);
                            } else {
                                return toInject + html;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * index must lie between 0 and html.length(); every caller above passes a match boundary,
     * which always does.
     */
    public static String insertAt(String html, int index, String toInject) {
        return html.substring(0, index) + toInject + html.substring(index);
    }
}
