package emoji;

/** Stand-in for androidx.emoji2's configuration under the shrunk build's package (emoji2 not served); only its type is used. */
public class EmojiConfig {
}
