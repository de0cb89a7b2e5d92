package compose.runtime;

/** The composer a composable function is handed (its calls go to {@link ComposerCore}). */
public interface ComposerApi {
}
