package sg.bigo.ads.i1;

/** Stand-in for an obfuscated internal of the Bigo Ads SDK (not served): its posted step does nothing. */
public class d_2 {
    public void c() {
    }
}
