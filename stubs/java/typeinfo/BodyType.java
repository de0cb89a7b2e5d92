package typeinfo;

/** Stand-in for a renamed Ktor class of the shrunk build: a body's type information. */
public final class BodyType {
    public final kotlin.reflect.KClass<?> type;
    public final kotlin.reflect.KType kotlinType;

    public BodyType(kotlin.reflect.KClass<?> type, kotlin.reflect.KType kotlinType) {
        this.type = type;
        this.kotlinType = kotlinType;
    }
}
