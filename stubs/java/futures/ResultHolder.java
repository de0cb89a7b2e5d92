package futures;

/** Stand-in for a renamed settable future of an unserved library (Firebase's concurrency helpers). */
public interface ResultHolder {
    void setResult(Object result);

    void setError(Exception error);
}
