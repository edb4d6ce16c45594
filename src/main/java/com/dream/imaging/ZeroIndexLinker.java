package com.dream.imaging;

import androidx.annotation.NonNull;

import me.drakeet.multitype.Linker;

/**
 * Always routes items to the first registered binder.
 */
public final class ZeroIndexLinker<T> implements Linker<T> {
    /**
     * Ignores position and item, so no other binder index is ever returned.
     */
    @Override
    public int index(int position, @NonNull T item) {
        return 0;
    }
}
