package xh;

/** Stand-in for an obfuscated type of the shrunk build (the service locator's instance type); only its type is used. */
public final class u_2 {
}
