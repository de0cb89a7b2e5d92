/*
 * Caches one Service2 implementation per key and class pair. The implementation is loaded by
 * reflection the first time it is requested.
 */
package com.lormetix.adn.lifecycle;

import java.util.HashMap;

public abstract class ServiceLocator {

  public static final HashMap instances = new HashMap();

  /**
   * The class's canonical name is part of the id, so the same key used with different classes
   * gives separate cache entries.
   */
  public static String keyFor(String key, Class cls) {
    StringBuilder builder = com.mbridge.msdk.advanced.manager.e_2.n(key, "_");
    builder.append(cls.getCanonicalName());
    return builder.toString();
  }

  // Instantiates the class named after cls with an "Impl" suffix and caches it under the key.
  public static Service2 getService(String key, Class cls) {
    String id = keyFor(key, cls);
    HashMap map = instances;
    synchronized(map) {
      Service2 service = (Service2) map.get(id);
      if(service == null) {
        try {
          service = (Service2) Class.forName(cls.getName().concat("Impl")).newInstance();
        }
        catch(Throwable e) {
          // A class that cannot be found, constructed or cast yields null and is not cached, so
          // the next call tries again.
          return service;
        }
        try {
          map.put(id, service);
        }
        catch(Throwable e) {
        }
      }
      return service;
    }
  }

  public static void removeService(String key, Class cls) {
    synchronized(instances) {
      instances.remove(ServiceLocator.keyFor(key, cls));
    }
  }
}
