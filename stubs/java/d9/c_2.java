package d9;

/** Stand-in for Digital Turbine Ignite's error kinds (obfuscated, not served). */
public enum c_2 {
    ONE_DT_GENERAL_ERROR
}
