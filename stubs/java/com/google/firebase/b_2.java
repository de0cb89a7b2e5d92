// Stand-in for an obfuscated Firebase internal (not served): the internal-logging flag a shared function object sets.
package com.google.firebase;

public class b_2 {
    public boolean b;
}
