/*
 * Declares the "moduleinstall" feature at version 7 and a one-element array holding it.
 */
package gms.feature;

import com.google.android.gms.common.Feature;

public abstract class ModuleInstallFeatures {
    public static final Feature MODULE_INSTALL_FEATURE = new Feature("moduleinstall", 7L);
    public static final Feature[] MODULE_INSTALL_FEATURES = {MODULE_INSTALL_FEATURE};
}
