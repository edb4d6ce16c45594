package com.dream.ipm.webbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.dream.ipm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The plain in-app browser the login screens open for the agreements: it loads the "url" extra,
 * titles itself with the "title" extra, and its close button leaves it. Nothing of App's start is
 * involved, so the plain Application hosts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebActivityTest {

    @Test
    public void showsThePageWithItsTitleAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle page = new Bundle();
        page.putString("url", "https://h5.example/agreement.html");
        page.putString("title", "用户协议");
        WebActivity.startFragmentActivity(app, page);
        Intent started = shadowOf(app).getNextStartedActivity();

        WebActivity web = Robolectric.buildActivity(WebActivity.class, started).setup().get();
        WebView view = web.findViewById(R.id.name);
        assertEquals("https://h5.example/agreement.html", shadowOf(view).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.textview_mid)).getText().toString());

        web.findViewById(R.id.imageview_left).performClick();
        assertTrue(web.isFinishing());
    }
}
