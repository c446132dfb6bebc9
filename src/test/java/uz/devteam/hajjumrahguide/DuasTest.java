/*
 * Exercises the duas screen. It covers playing and stopping a dua from its row, the dialog with
 * the dua's text, the end of playback, a list replaced from the view model, a dua without audio,
 * and the play button on the dua page. Every test starts from openDuas, which gives all media a
 * fixed duration, opens the duas list and waits for its three rows. Playback state is read from
 * the screen's audio player, its playing flag and each row's isPlaying.
 */
package uz.devteam.hajjumrahguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uz.devteam.hajjumrahguide.TestSupport.*;

import android.media.MediaPlayer;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import model.DuaItem;
import uz.devteam.hajjumrahguide.presentation.adapter.DuasAdapter;
import uz.devteam.hajjumrahguide.presentation.ui.app.AppActivity;
import uz.devteam.hajjumrahguide.presentation.ui.duas.DuaDetailFragment;
import uz.devteam.hajjumrahguide.presentation.ui.duas.DuaFragment;
import uz.devteam.hajjumrahguide.presentation.ui.duas.DuasFragment;

@RunWith(RobolectricTestRunner.class)
public class DuasTest {
    private AppActivity activity;
    private DuasFragment duas;

    @Before
    public void openDuas() throws Exception {
        // Robolectric's media player knows no media unless a provider supplies it. Here every
        // source gets a 1000 ms duration and a 0 ms preparation delay, so preparing and starting
        // succeed at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = start();
        // The duas screen is reached through the graph action rather than a home row tap. idle
        // lets the transaction finish before current reads the shown fragment.
        nav(activity).navigate(R.id.appToDuas);
        idle();
        duas = (DuasFragment) current(activity);
        await(() -> duas.getBinding().rvList.getAdapter().getItemCount() == 3);
    }

    /**
     * Rows are read from the adapter's current list, so their isPlaying values are what the screen
     * last submitted, not the state of any view.
     */
    private List<DuaItem> rows() {
        return ((DuasAdapter) duas.getBinding().rvList.getAdapter()).getCurrentList();
    }

    /**
     * One tap starts the player, marks only the first row and opens the dialog with that dua's
     * text. A second tap on the same row stops playback and clears the mark.
     */
    @Test
    public void tapPlaysAndMarksTheDuaAndShowsItsTextThenASecondTapStops() throws Exception {
        RecyclerView list = duas.getBinding().rvList;
        assertEquals("ТАЛБИЯ", rows().get(0).getTitle());
        clickRow(list, 0);
        assertTrue(duas.getAudioPlayer().mediaPlayer.isPlaying());
        assertTrue(rows().get(0).isPlaying());
        assertFalse(rows().get(1).isPlaying());
        DuaDetailFragment dialog = null;
        // The dialog lives in the parent fragment manager, so the test scans its fragments to find
        // it. Dismissing the dialog and idling clear the way for the next tap.
        for (Fragment fragment : duas.getParentFragmentManager().getFragments()) {
            if (fragment instanceof DuaDetailFragment) dialog = (DuaDetailFragment) fragment;
        }
        assertTrue(((TextView) dialog.getView()).getText().toString().contains("Лаббайкаллоҳумма"));
        dialog.dismiss();
        idle();

        clickRow(list, 0);
        assertFalse(duas.getAudioPlayer().mediaPlayer.isPlaying());
        assertFalse(rows().get(0).isPlaying());
    }

    /**
     * Completing playback must release the player, which the shadow reports as END, and must
     * unmark the row.
     */
    @Test
    public void aFinishedDuaReleasesItsPlayerAndUnmarksTheRow() throws Exception {
        clickRow(duas.getBinding().rvList, 0);
        // The player is held in a local first, so its state can still be read after the completion
        // listener has run.
        MediaPlayer finished = duas.getAudioPlayer().mediaPlayer;
        shadowOf(finished).invokeCompletionListener();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(finished).getState());
        assertFalse(rows().get(0).isPlaying());
    }

    /**
     * Writing to mutableDuas shows that the screen observes it, because the list shrinks to the
     * third dua alone. Waiting for three laid-out children first ensures the drop to one comes
     * from the new list.
     */
    @Test
    public void aNewListFromTheViewModelReplacesTheRows() throws Exception {
        RecyclerView list = duas.getBinding().rvList;
        await(() -> list.getChildCount() == 3);
        // subList(2, 3) picks only the third row, which is copied into a new list before it is
        // posted.
        duas.getViewModel().mutableDuas.setValue(new ArrayList<>(rows().subList(2, 3)));
        await(() -> list.getChildCount() == 1);
        assertEquals("МАСЖИДГА КИРИШ ДУОСИ", text(list.getChildAt(0).findViewById(R.id.textTitle)));
    }

    /**
     * Calling onItemClick directly with id 9 exercises the failure path without any row.
     * Afterwards nothing is playing, the current id stays null and no row is marked.
     */
    @Test
    public void aMissingAudioFileLeavesNothingMarked() {
        // guide_01 has a text but no audio.
        duas.onItemClick(new DuaItem(9, "missing", "guide_01", false));
        idle();
        assertFalse(duas.isPlaying());
        assertEquals(null, duas.getCurrentItemId());
        for (DuaItem row : rows()) assertFalse(row.isPlaying());
    }

    /**
     * Opens the third dua's page through its info button and checks the title and text. It then
     * drives the play button through start, stop and natural completion, checking the flag and the
     * button icon at each step, and finally goes back to the list.
     */
    @Test
    public void duaPageShowsTheDuaAndItsButtonTogglesPlay() throws Exception {
        RecyclerView list = duas.getBinding().rvList;
        // The view holder for position 2 is null until layout reaches it, so the test waits for it
        // before clicking.
        await(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.buttonInfo).performClick();
        idle();
        DuaFragment page = (DuaFragment) current(activity);
        assertEquals("МАСЖИДГА КИРИШ ДУОСИ", text(page.binding.textTitle));
        assertTrue(text(page.binding.textContent).contains("Аллоҳуммафтаҳ"));

        page.binding.buttonPlay.performClick();
        assertTrue(page.getAudioPlayer().mediaPlayer.isPlaying());
        // The icon is compared by the drawable resource it was created from: ic_stop while playing
        // and ic_play after stopping.
        assertEquals(R.drawable.ic_stop, shadowOf(page.binding.buttonPlay.getIcon()).getCreatedFromResId());

        page.binding.buttonPlay.performClick();
        assertFalse(page.isPlaying);
        assertFalse(page.getAudioPlayer().mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(page.binding.buttonPlay.getIcon()).getCreatedFromResId());

        // A third tap starts a new run so that completion can be checked on the page too: the
        // player reaches END and the flag clears.
        page.binding.buttonPlay.performClick();
        MediaPlayer finished = page.getAudioPlayer().mediaPlayer;
        shadowOf(finished).invokeCompletionListener();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(finished).getState());
        assertFalse(page.isPlaying);

        clickBack(page.binding.toolbar);
        assertEquals(R.id.duasFragment, destination(activity));
    }
}
