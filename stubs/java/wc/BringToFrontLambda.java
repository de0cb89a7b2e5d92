package wc;

/** Stand-in for Guava's immutable list under the shrunk build's renamed names: a built list. */
public class BringToFrontLambda extends java.util.ArrayList<Object> {
}
