/*
 * Tests the news list against a local HTTP server. With a 200 response, the list shows two items,
 * shares the second, opens the first as a detail page with a working link, and returns through two
 * toolbar backs. With a 404 response, it shows a toast naming the status and hides the list. Each
 * test assigns server first, and stopServer shuts it down afterwards.
 */
package uz.devteam.hajjumrahguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uz.devteam.hajjumrahguide.TestSupport.*;

import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import bindings.NewsDetailBinding;
import news.News;
import uz.devteam.hajjumrahguide.databinding.FragmentNewsBinding;
import uz.devteam.hajjumrahguide.presentation.adapter.NewsAdapter;
import uz.devteam.hajjumrahguide.presentation.ui.app.AppActivity;
import uz.devteam.hajjumrahguide.presentation.ui.news.NewsDetailFragment;
import uz.devteam.hajjumrahguide.presentation.ui.news.NewsFragment;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Starts at home and moves to the news list through the graph action. idle makes the new
     * screen current before the caller reads it.
     */
    private static AppActivity openNewsList() {
        AppActivity activity = start();
        nav(activity).navigate(R.id.appToNews);
        idle();
        return activity;
    }

    @Test
    public void listShowsTheServedNewsAndOpensOrSharesThem() throws Exception {
        server = newsServer(200, NEWS);
        AppActivity activity = openNewsList();
        FragmentNewsBinding binding = ((NewsFragment) current(activity)).binding;
        await(() -> binding.rvList.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, binding.rvList.getVisibility());
        // The list holds NewsItem values; reading index 1 checks their order, with the second
        // served item titled Flights.
        assertEquals("Flights", ((News.NewsItem) ((NewsAdapter) binding.rvList.getAdapter()).getCurrentList().get(1)).title);

        RecyclerView list = binding.rvList;
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the test
        // waits before tapping the row's share button.
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.buttonShare).performClick();
        // The shared text is the item's title, a blank line and its body.
        assertEquals("Flights\n\nNew flights.", sharedText(activity));

        clickRow(list, 0);
        NewsDetailBinding detail = ((NewsDetailFragment) current(activity)).binding;
        // The detail view renders the body as HTML: the visible text drops the tags, the anchor
        // becomes a URLSpan, and LinkMovementMethod makes the link tappable. trim removes the
        // trailing whitespace that HTML rendering adds.
        assertEquals("Read the rules.", text(detail.textContent).trim());
        URLSpan[] links = detail.textContent.getUrls();
        assertEquals("https://example.org/visa", links[0].getURL());
        assertTrue(detail.textContent.getMovementMethod() instanceof LinkMovementMethod);

        clickBack(detail.toolbar);
        assertEquals(R.id.newsFragment, destination(activity));
        clickBack(((NewsFragment) current(activity)).binding.toolbar);
        assertEquals(R.id.appFragment, destination(activity));
    }

    @Test
    public void failingServerShowsAToastAndHidesTheList() throws Exception {
        server = newsServer(404, "none");
        AppActivity activity = openNewsList();
        // The toast appears only after the failed load, so the test waits for it before checking
        // that it names the status and that rvList is GONE.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertEquals(View.GONE, ((NewsFragment) current(activity)).binding.rvList.getVisibility());
    }
}
