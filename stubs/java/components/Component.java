package components;

/** Stand-in for Firebase components' Component (renamed, not served). */
import java.util.ArrayList;
import java.util.List;

public final class Component {
    public final Class<?> type;
    public final int kind;
    public final Object factory;
    public final List<Dependency> dependencies;

    Component(Builder b) {
        type = b.type;
        kind = b.e;
        factory = b.f;
        dependencies = b.deps;
    }

    public static Builder builder(Class<?> type) {
        return new Builder(type);
    }

    public static final class Builder {
        final Class<?> type;
        final List<Dependency> deps = new ArrayList<>();
        public int e;
        public Object f;

        Builder(Class<?> type) {
            this.type = type;
        }

        public Builder a(Dependency dependency) {
            deps.add(dependency);
            return this;
        }

        public Component b() {
            return new Component(this);
        }
    }
}
