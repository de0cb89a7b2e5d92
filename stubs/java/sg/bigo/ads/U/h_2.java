package sg.bigo.ads.U;

/** Stand-in for an obfuscated BIGO Ads SDK internal (not served). */
public interface h_2 {
    String a(String s);
}
