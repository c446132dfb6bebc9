/*
 * Test helpers that start AppActivity under Robolectric and drive it. Tests call start, then reach
 * navigation through the NavHostFragment and trigger clicks. Every action ends with idle, which
 * runs work queued on the paused main looper. await repeats idle and short sleeps until a
 * condition holds or ten seconds pass, so results from real background threads can arrive.
 * newsServer answers over real loopback HTTP; a second server cannot bind the port while one is
 * running.
 */
package uz.devteam.hajjumrahguide;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import uz.devteam.hajjumrahguide.presentation.ui.app.AppActivity;

/** Starts the app as its launcher does and drives it: the news server, navigation, clicks and waits. */
final class TestSupport {
    /**
     * Two items: the first content holds an HTML link, and both images are empty strings.
     */
    static final String NEWS = "{\"news\":[{\"title\":\"Visa rules\",\"content\":\"Read <a href=\\\"https://example.org/visa\\\">the rules</a>.\",\"image\":\"\"},"
            + "{\"title\":\"Flights\",\"content\":\"New flights.\",\"image\":\"\"}]}";

    /** A news server on the port that the news_base_url setting names, answering every request alike. */
    static HttpServer newsServer(int status, String body) throws IOException {
        // A backlog of 0 lets the system choose the default queue length.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8089), 0);
        server.createContext("/", exchange -> {
            // Encoding first makes the header length a count of UTF-8 bytes rather than
            // characters; an empty body gives 0, which this library sends as a chunked response.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            // Closing ends the exchange; without it the client would keep waiting for the body.
            exchange.close();
        });
        // Requests are handled off the test thread, so the main looper can keep idling while a
        // response is served.
        server.start();
        return server;
    }

    static AppActivity start() {
        // setupActivity runs the activity through create, start and resume; idle then runs what
        // those steps posted.
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        idle();
        return activity;
    }

    static NavHostFragment host(AppActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.hostFragment);
    }

    static NavController nav(AppActivity activity) {
        return host(activity).getNavController();
    }

    static Fragment current(AppActivity activity) {
        // NavHostFragment marks the fragment shown for the current destination as primary.
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static int destination(AppActivity activity) {
        return nav(activity).getCurrentDestination().getId();
    }

    static void idle() {
        // Advances the paused looper clock by 50 ms, running every task due by then, including
        // short delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time because network replies arrive on real threads, not on
        // the looper clock.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(20);
        }
        idle();
        // The loop also stops at the deadline, so the condition is checked once more and the test
        // fails if it still does not hold.
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** Waits for the list's rows and taps the one at position. */
    static void clickRow(RecyclerView list, int position) throws InterruptedException {
        // Rows exist only after data reaches the adapter and layout runs, and until then this
        // returns null.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static void clickBack(Toolbar toolbar) {
        // Clicks every ImageButton child, and the toolbar's up button is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** The visible texts under the view, one a line. */
    static String visibleTexts(View view) {
        StringBuilder texts = new StringBuilder();
        // isShown also requires every ancestor to be visible. Empty texts are skipped, and a
        // parent's text comes before its children's.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** The text that the activity last offered to share. */
    static String sharedText(AppActivity activity) {
        // The started chooser is removed from the queue, and the share intent it wraps is under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}
