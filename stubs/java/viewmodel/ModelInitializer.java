// Stand-in for lifecycle-viewmodel's ViewModelInitializer (renamed; not in this build): the class
// it makes and the function that makes it from the extras.
package viewmodel;

import kotlin.jvm.functions.Function1;

public final class ModelInitializer {
    public final Class<?> modelClass;
    public final Function1<ModelExtras, Object> factory;

    public ModelInitializer(Class<?> modelClass, Function1<ModelExtras, Object> factory) {
        this.modelClass = modelClass;
        this.factory = factory;
    }
}
