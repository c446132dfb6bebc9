/*
 * Covers the home screen against a local HTTP server that serves the news. The tests check the
 * four sections and where each one leads, the latest-news card with its share, open and more
 * actions, the error shown when the server fails, and the state view's loading indicator. Each
 * networked test starts the server with a status code and body, and stopServer shuts it down
 * afterwards.
 */
package uz.devteam.hajjumrahguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uz.devteam.hajjumrahguide.TestSupport.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import databinding.FragmentAppBinding;
import uz.devteam.hajjumrahguide.presentation.ui.app.AppActivity;
import uz.devteam.hajjumrahguide.presentation.ui.app.AppFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private HttpServer server;

    @After
    public void stopServer() {
        // The null check covers the loading test, which starts no server. stop(0) closes the
        // server without waiting for open exchanges to finish.
        if (server != null) server.stop(0);
    }

    private static FragmentAppBinding home(AppActivity activity) {
        return ((AppFragment) current(activity)).binding;
    }

    @Test
    public void sectionsListTheirTitlesAndOpenTheirScreens() throws Exception {
        server = newsServer(200, NEWS);
        AppActivity activity = start();
        RecyclerView list = home(activity).rvList;
        await(() -> list.getAdapter().getItemCount() == 4);
        // The expected string lists the four titles in on-screen order, each followed by a
        // newline.
        await(() -> visibleTexts(list).equals("Умра қўлланмаси\nДуолар\nУмра жомадони\nТарихий жойлар\n"));
        // screens[i] pairs row i with its destination. After each check, navigateUp and idle
        // return to home, and home(activity) is looked up again on each pass because the home view
        // is rebuilt on return.
        int[] screens = {R.id.guideFragment, R.id.duasFragment, R.id.backpackFragment, R.id.placesFragment};
        for (int i = 0; i < screens.length; i++) {
            clickRow(home(activity).rvList, i);
            assertEquals(screens[i], destination(activity));
            nav(activity).navigateUp();
            idle();
        }
    }

    /**
     * Once the news card turns visible, it must show the first served item's title. Share must
     * pass the title, a blank line and the body, a tap on the card must open the detail page, and
     * the more button must open the list.
     */
    @Test
    public void newsCardShowsTheLatestNewsAndActsOnIt() throws Exception {
        server = newsServer(200, NEWS);
        AppActivity activity = start();
        await(() -> home(activity).cardNews.getVisibility() == View.VISIBLE);
        assertEquals("Visa rules", text(home(activity).textTitle));

        home(activity).buttonShare.performClick();
        // The shared text keeps the body's markup exactly as served, so the share path does not
        // render HTML.
        assertEquals("Visa rules\n\nRead <a href=\"https://example.org/visa\">the rules</a>.", sharedText(activity));

        home(activity).cardNews.performClick();
        idle();
        assertEquals(R.id.newsDetailFragment, destination(activity));
        nav(activity).navigateUp();
        idle();

        home(activity).buttonNews.performClick();
        idle();
        assertEquals(R.id.newsFragment, destination(activity));
    }

    /**
     * A 500 response must put the status code into stateView and keep the news card hidden.
     */
    @Test
    public void failingServerShowsTheErrorInTheStateView() throws Exception {
        server = newsServer(500, "down");
        AppActivity activity = start();
        await(() -> visibleTexts(home(activity).stateView).contains("500"));
        assertEquals(View.GONE, home(activity).cardNews.getVisibility());
    }

    /**
     * Two calls with true must still leave exactly one indicator, so repeated calls do not stack.
     * A call with false removes it, leaving no children.
     */
    @Test
    public void stateViewShowsItsIndicatorOnlyWhileLoading() {
        AppActivity activity = start();
        home(activity).stateView.setLoading(true);
        home(activity).stateView.setLoading(true);
        assertEquals(1, home(activity).stateView.getChildCount());
        assertTrue(home(activity).stateView.getChildAt(0) instanceof CircularProgressIndicator);
        home(activity).stateView.setLoading(false);
        assertEquals(0, home(activity).stateView.getChildCount());
    }
}
