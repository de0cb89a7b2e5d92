/*
 * Lets a view-node-aware object also receive a PerfCollector.
 */
package com.lormetix.adn.view;

import com.lormetix.adn.layout.PerfCollector;

public interface PerfAware extends ViewNodeAware
{
    void setPerfCollector(PerfCollector perfcollector);
}
