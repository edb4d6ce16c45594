/*
 * Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer): shows every page of a
 * PDF file, rendered with pdfbox-android's PDFRenderer, one under the other in a scroll view.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * load() may be called from any thread: the pages are rendered on the calling thread and put on
 * screen on the main thread. A file that can't be read leaves the view empty.
 */
public class PDFView extends RelativeLayout {

    private static final String TAG = "PDFView";

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private List<Bitmap> renderPages(File file) {
        List<Bitmap> pages = new ArrayList<>();
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        PDFBoxResourceLoader.init(getContext());
        try (PDDocument document = PDDocument.load(file)) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                float scale = width / Math.max(1f, document.getPage(i).getCropBox().getWidth());
                pages.add(renderer.renderImage(i, scale));
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot render " + file, e);
        }
        return pages;
    }

    private void showPages(List<Bitmap> pages, boolean swipe) {
        removeAllViews();
        ScrollView scroll = new ScrollView(getContext());
        // Without swipe the pages stay where they are.
        scroll.setOnTouchListener((v, event) -> !swipe);
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        for (Bitmap page : pages) {
            ImageView image = new ImageView(getContext());
            image.setAdjustViewBounds(true);
            image.setImageBitmap(page);
            column.addView(image, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        scroll.addView(column);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Collects the options of one load.
     */
    public class Configurator {
        private final File file;
        private boolean swipe = true;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        /**
         * Double tap has no zoom to switch here.
         */
        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public void load() {
            List<Bitmap> pages = renderPages(file);
            boolean swipeEnabled = swipe;
            new Handler(Looper.getMainLooper()).post(() -> showPages(pages, swipeEnabled));
        }
    }
}
