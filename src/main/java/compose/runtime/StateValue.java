/*
 * Read-only holder whose current value is returned by getValue.
 */
package compose.runtime;

public interface StateValue {
   Object getValue();
}
