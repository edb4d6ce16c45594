package com.dream.ipm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.services.NewsActivity;
import com.dream.ipm.testsupport.StubServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Data;

/**
 * The home tab shows the first news of the server's list and opens the whole list, which
 * loads page by page (20 a page) as the user scrolls to its end.
 */
public class NewsTest extends StubServerTest {

    private static int items(ListView list) {
        return list.getCount() - list.getFooterViewsCount();
    }

    @Test
    public void homeShowsNewsAndTheListPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView homeNews = main.findViewById(R.id.rv_home_news);
        waitFor(() -> homeNews.getAdapter() != null);
        assertEquals(5, homeNews.getAdapter().getItemCount());

        main.findViewById(R.id.view_home_all_news).performClick();
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), all.getComponent().getClassName());
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, all).setup().get();
        ListView list = news.findViewById(R.id.lv_news);
        // The list is what the pull-to-refresh container pulls.
        assertSame(news.findViewById(R.id.swipe_container), list.getParent());
        waitFor(() -> list.getAdapter() != null);
        assertEquals(20, items(list));
        assertEquals(Data.all("news").get(0).get("title").getAsString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_news_list_title)).getText().toString());
        // Each count says what it counts: the read count stands after its label.
        View read = list.getChildAt(0).findViewById(R.id.tv_item_news_list_reed);
        ViewGroup counts = (ViewGroup) read.getParent();
        assertEquals("阅读 ", ((TextView) counts.getChildAt(counts.indexOfChild(read) - 1)).getText().toString());

        // Scrolled to its end, the list asks for the next page: the last 5 news, then no more.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> items(list) == 25);
        assertEquals(1, list.getFooterViewsCount());
    }
}
