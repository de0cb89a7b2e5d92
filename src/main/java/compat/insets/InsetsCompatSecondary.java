/*
 * Final subclass of k0_2 that adds no members or behavior of its own.
 */
package compat.insets;

import androidx.core.view.k0_2;

public final class InsetsCompatSecondary extends k0_2 {
}
