package b9;

/** Stand-in for a Digital Turbine Ignite callback runnable (obfuscated, not served): does nothing. */
public class b_2 implements Runnable {
    @Override
    public void run() {
    }
}
