package parsing;

/** Stand-in for a renamed Ktor class of the shrunk build: content type parser. */
public final class ContentTypeParser {
    public static content.ContentType parse(String value) {
        return new content.ContentType(value);
    }
}
