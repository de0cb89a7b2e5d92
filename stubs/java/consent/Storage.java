package consent;

/** Stand-in for a part of Google's User Messaging Platform internals (UMP, not served); only its type is used. */
public class Storage {
}
