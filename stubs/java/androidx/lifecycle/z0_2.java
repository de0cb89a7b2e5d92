// Stand-in for lifecycle-viewmodel's ViewModel under the shrunk build's name (not in this build).
package androidx.lifecycle;

public abstract class z0_2 {
}
