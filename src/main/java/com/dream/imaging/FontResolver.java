package com.dream.imaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.core.content.res.FontResourcesParserCompat;

/**
 * Finds the font family a typeface was made from, and makes a typeface of another weight from it,
 * for WeightTypeface.
 */
public interface FontResolver {

    @Nullable
    FontResourcesParserCompat.FontFamilyFilesResourceEntry findFamilyEntry(Typeface typeface);

    @Nullable
    Typeface createFromEntry(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry,
                             Resources resources, int weight, boolean italic);
}
