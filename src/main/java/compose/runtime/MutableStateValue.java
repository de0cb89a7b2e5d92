/*
 * A StateValue whose held value can also be replaced through setValue.
 */
package compose.runtime;

public interface MutableStateValue extends StateValue {
   void setValue(Object data);
}
