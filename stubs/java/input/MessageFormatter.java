package input;

/** Stand-in for a renamed class of an unserved library in the shrunk build (a semantics receiver); only its type is used. */
public class MessageFormatter {
}
