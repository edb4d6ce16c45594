/*
 * Derives typefaces of a given weight and italic state from a source typeface and caches them per
 * source. createWeightTypeface reads the source's native handle by reflection and checks a
 * per-handle cache. On a miss it asks the font resolver for a family entry and falls back to the
 * platform's synthetic bold and italic styles. It returns null when the reflective field is
 * unavailable.
 */
package com.dream.imaging;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.core.content.res.FontResourcesParserCompat;

import java.lang.reflect.Field;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class WeightTypeface {
    /**
     * Reflective handle to Typeface's private native_instance, or null if lookup failed; its long
     * value identifies the underlying font for caching.
     */
    public static final Field sNativeInstance;
    /**
     * Maps a source's native handle to a per-source cache keyed by weight and italic; read or
     * write it only while holding sWeightCacheLock.
     */
    @GuardedBy("sWeightCacheLock")
    public static final LongSparseArray<SparseArray<Typeface>> sWeightCache;
    public static final Object sWeightCacheLock;

    static {
        Field instance;
        try {
            instance = Typeface.class.getDeclaredField("native_instance");
            instance.setAccessible(true);
        } catch (Exception e) {
            Log.e("WeightTypeface", e.getClass().getName(), e);
            instance = null;
        }
        sNativeInstance = instance;
        sWeightCache = new LongSparseArray<>(3);
        sWeightCacheLock = new Object();
    }

    public static boolean isNativeFieldAvailable() {
        return sNativeInstance != null;
    }

    @Nullable
    public static Typeface loadFromFamilyEntry(
            @NonNull FontResolver fontResolver,
            @NonNull Context context,
            @NonNull Typeface sourceTypeface,
            int weight,
            boolean italic) {

        FontResourcesParserCompat.FontFamilyFilesResourceEntry entry = fontResolver.findFamilyEntry(sourceTypeface);
        if (entry == null) {
            return null;
        } else {
            return fontResolver.createFromEntry(context, entry, context.getResources(), weight, italic);
        }
    }

    @Nullable
    public static Typeface createWeightTypeface(
            @NonNull FontResolver fontResolver,
            @NonNull Context context,
            @NonNull Typeface sourceTypeface,
            int weight,
            boolean italic) {

        if (!isNativeFieldAvailable()) {
            return null;
        } else {
            // Cache key packs the weight and the italic flag together.
            int key = (weight << 1) | (italic ? 1 : 0);
            // Weight 700 italic gives key 1401 and upright gives 1400, so the two never collide.
            // The lock covers lookup, load and store together, so concurrent callers don't race on
            // the same handle's cache.
            synchronized (sWeightCacheLock) {
                long nativeInstance = getNativeInstance(sourceTypeface);
                SparseArray<Typeface> cache = sWeightCache.get(nativeInstance);
                if (cache == null) {
                    cache = new SparseArray<>(4);
                    sWeightCache.put(nativeInstance, cache);
                } else {
                    Typeface cached = cache.get(key);
                    if (cached != null) {
                        return cached;
                    }
                }

                // A family entry match wins; otherwise the platform style is used, and either
                // result is cached so later calls with this key skip loading.
                Typeface typeface = loadFromFamilyEntry(fontResolver, context, sourceTypeface, weight, italic);
                if (typeface == null) {
                    typeface = createSyntheticTypeface(sourceTypeface, weight, italic);
                }

                cache.put(key, typeface);
                return typeface;
            }
        }
    }

    public static Typeface createSyntheticTypeface(
            Typeface sourceTypeface,
            int weight,
            boolean italic) {
        // Maps weight/italic onto NORMAL, BOLD, ITALIC or BOLD_ITALIC.
        int styleHint;
        // Weights of 600 and up count as bold: 700 italic gives style 3, 500 italic gives 2, 400
        // upright gives 0.
        boolean legacyBold = weight >= 600;
        if (legacyBold || italic) {
            styleHint = legacyBold ? (!italic ? 1 : 3) : 2;
        } else {
            styleHint = 0;
        }

        return Typeface.create(sourceTypeface, styleHint);
    }

    public static long getNativeInstance(@NonNull Typeface typeface) {
        try {
            // Callers must check isNativeFieldAvailable first, since a null field throws
            // NullPointerException here; access failures are rethrown unchecked.
            return ((Number) sNativeInstance.get(typeface)).longValue();
        } catch (IllegalAccessException exception) {
            throw new RuntimeException(exception);
        }
    }
}
