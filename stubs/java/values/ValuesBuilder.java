package values;

/** Stand-in for a renamed Ktor class of the shrunk build: string values builder. */
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ValuesBuilder {
    Set<Map.Entry<String, List<String>>> entries();

    void appendAll(String name, List<?> values);
}
