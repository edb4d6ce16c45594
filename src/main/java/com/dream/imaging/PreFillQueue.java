/*
 * Hands out prefill types in round-robin order, each as many times as its weight. It decrements
 * the caller's own map in place and drops a type once its count reaches zero. Call nextType only
 * while isEmpty is false, because an empty list makes get throw.
 */
package com.dream.imaging;

import com.bumptech.glide.load.engine.prefill.PreFillType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A queue that returns {@link PreFillType} objects according to the defined weights.
 */
public final class PreFillQueue {

    public final List<PreFillType> types;
    public final Map<PreFillType, Integer> countByType;
    public int totalCount;
    public int currentIndex;

    public PreFillQueue(Map<PreFillType, Integer> weights) {
        countByType = weights;
        types = new ArrayList<>(weights.keySet());

        for (int value : weights.values()) {
            totalCount += value;
        }
    }

    public PreFillType nextType() {
        PreFillType type = types.get(currentIndex);

        Integer count = countByType.get(type);

        if (count == 1) {
            countByType.remove(type);
            types.remove(currentIndex);
        } else {
            countByType.put(type, count - 1);
        }

        totalCount--;

        // The index wraps to the front of the list. With weights A=2 and B=1, iterated A then B,
        // three calls return A, B, A.
        currentIndex = types.isEmpty() ? 0 : (currentIndex + 1) % types.size();

        return type;
    }

    public boolean isEmpty() {
        return totalCount == 0;
    }
}
