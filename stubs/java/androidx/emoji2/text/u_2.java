// Stands in for emoji2's EmojiSpan under its shrunk name (emoji2 not served): a span type only.
package androidx.emoji2.text;

public class u_2 {}
