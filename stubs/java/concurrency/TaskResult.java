package concurrency;

import futures.ResultHolder;

/** Stand-in for a renamed settable future of an unserved library (Firebase's concurrency helpers): keeps the result or error. */
public class TaskResult implements ResultHolder {
    public Object result;
    public Exception error;

    @Override
    public void setResult(Object result) {
        this.result = result;
    }

    @Override
    public void setError(Exception error) {
        this.error = error;
    }
}
