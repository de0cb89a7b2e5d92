/*
 * Holds the shared default policy map, set once to PersistentValueMap.EMPTY.
 */
package compose.runtime;

import persistent.PersistentValueMap;

public abstract class DefaultPolicyHolder {
   public static final PersistentValueMap DEFAULT_POLICY;

   static {
      DEFAULT_POLICY = PersistentValueMap.EMPTY;
   }
}
