/*
 * Returns the ordered map's own map iterator for walking its keys and values.
 */
package com.dream.imaging;

import org.apache.commons.collections4.MapIterator;
import org.apache.commons.collections4.OrderedMap;

public final class MapIterators {

    public static MapIterator iteratorOf(OrderedMap map) {
        return map.mapIterator();
    }
}
