// Stand-in for an obfuscated class of another SDK's shrunk build (the raw ad response an ORTB
// wrapper holds); only its type is used here.
package nj;

public final class c_2 {
}
