/*
 * Concrete z1_2 subclass that only forwards its int argument to super.
 */
package gms.feature;

import androidx.recyclerview.widget.z1_2;

public final class EmptyListener extends z1_2 {
    public EmptyListener(int i) {
        super(i);
    }
}
