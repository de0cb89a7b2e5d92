// Stand-in for lifecycle-viewmodel's ViewModelProvider.Factory under the shrunk build's name
// (lifecycle-viewmodel 2.5+, with CreationExtras, is not in this build): g creates a view model.
package androidx.lifecycle;

import viewmodel.ModelExtras;

public interface c1_2 {
    z0_2 g(Class<?> modelClass, ModelExtras extras);
}
