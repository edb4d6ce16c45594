/*
 * Builds dialogs through DialogUtil on a bare ComponentActivity and presses their buttons,
 * recording the listeners' which values or row names, then checks the texts shown, which buttons
 * are visible and that each press closes the dialog.
 */
package com.dream.ipm.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;

import com.dream.ipm.R;

import androidx.activity.ComponentActivity;

import androidx.activity.ComponentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialogs from DialogUtil show their texts, and each button calls its own listener and closes
 * the dialog. The plain Application hosts them, as nothing of App's start is involved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonTipDialogTest {

    private Activity activity;
    /**
     * Shared by all listeners of a test, so presses append in order: the first press is at index 0
     * and the second dialog's at index 1.
     */
    private final List<Integer> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    /**
     * Idling the main looper lets the shown dialog settle before its views are read. The positive
     * button reports BUTTON_POSITIVE and the negative one BUTTON_NEGATIVE, the platform's which
     * values, and each press dismisses its dialog.
     */
    @Test
    public void tipDialogShowsItsTextsAndEachButtonActs() {
        CommonDialog dialog = DialogUtil.showComonTipDialog(activity, "退出登录", "您是否确认退出？",
                "取消", (d, which) -> clicks.add(which), "确定", (d, which) -> clicks.add(which));
        dialog.show();
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.isShowing());
        assertEquals("退出登录", dialog.titleTv.getText().toString());
        assertEquals("您是否确认退出？", dialog.messageTv.getText().toString());
        assertEquals("取消", dialog.negativeBtn.getText().toString());

        dialog.positiveBtn.performClick();
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) clicks.get(0));
        assertFalse(dialog.isShowing());

        CommonDialog again = DialogUtil.showComonTipDialog(activity, "退出登录", "您是否确认退出？",
                "取消", (d, which) -> clicks.add(which), "确定", (d, which) -> clicks.add(which));
        again.show();
        again.negativeBtn.performClick();
        assertEquals(DialogInterface.BUTTON_NEGATIVE, (int) clicks.get(1));
        assertFalse(again.isShowing());
    }

    @Test
    public void aButtonWithoutTextIsLeftOut() {
        // A 0 resource id for the negative text with a null listener leaves that button GONE; only
        // the positive press is recorded, so clicks holds one entry.
        CommonDialog dialog = DialogUtil.createAlertDialog(activity, R.string.notice, R.string.email_have_bind,
                0, null, R.string.common_text_confirm, (d, which) -> clicks.add(which));
        dialog.show();

        assertEquals(View.GONE, dialog.negativeBtn.getVisibility());
        assertEquals(View.VISIBLE, dialog.positiveBtn.getVisibility());
        dialog.positiveBtn.performClick();
        assertEquals(1, clicks.size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void imageDialogRowsCallTheirViewListeners() {
        List<String> picked = new ArrayList<>();
        // The cast on the first lambda fixes the listener type for the call; the third listener is
        // null, and in this setup the save-image row is hidden.
        ImageSelectDialog dialog = DialogUtil.selectImageDialog(activity, false,
                (View.OnClickListener) v -> picked.add("camera"), v -> picked.add("gallery"), null, v -> picked.add("cancel"));
        dialog.show();
        assertNotNull(dialog.fromGalleryLayout);

        dialog.fromGalleryLayout.performClick();
        assertEquals("gallery", picked.get(0));
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, dialog.layoutSaveImg.getVisibility());
    }
}
