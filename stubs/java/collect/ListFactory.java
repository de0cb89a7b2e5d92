package collect;

/** Stand-in for the static factory object of Guava's immutable list under the shrunk build's name. */
public final class ListFactory {
}
