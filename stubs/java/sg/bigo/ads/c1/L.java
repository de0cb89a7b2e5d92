package sg.bigo.ads.c1;

/** Stand-in for an obfuscated BIGO Ads SDK internal (not served). Answers the text it is given. */
public class L {
    public String a(String s) {
        return s;
    }
}
