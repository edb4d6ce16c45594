package com.dream.ipm.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * CommonActivity and CommonActivityEx show the fragment class named in the intent, with the
 * intent's extras as its arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowFragmentFromIntentTest {

    public static class ShownFragment extends BaseFragment {
        @Override
        public void initData() {
        }

        @Override
        public void initView() {
        }
    }

    private static Fragment shownBy(Intent intent) {
        CommonActivityEx host = Robolectric.buildActivity(CommonActivityEx.class, intent).setup().get();
        return host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void commonActivityShowsTheNamedFragmentWithTheExtras() {
        CommonActivityEx caller = Robolectric.buildActivity(CommonActivityEx.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", "苹果");

        CommonActivity.startFragmentActivity(caller, ShownFragment.class, bundle);

        Fragment shown = shownBy(shadowOf(caller).getNextStartedActivity());
        assertTrue(shown instanceof ShownFragment);
        assertEquals("苹果", shown.getArguments().getString("keyword"));
    }

    @Test
    public void commonActivityExForResultShowsTheNamedFragmentWithTheExtras() {
        CommonActivityEx caller = Robolectric.buildActivity(CommonActivityEx.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putInt("index", 3);

        CommonActivityEx.startFragmentActivityForResult(caller, ShownFragment.class, bundle, 7);

        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        Fragment shown = shownBy(started.intent);
        assertTrue(shown instanceof ShownFragment);
        assertEquals(3, shown.getArguments().getInt("index"));
    }
}
