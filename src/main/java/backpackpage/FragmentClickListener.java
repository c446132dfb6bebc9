/*
 * Turns a click into one of three screen actions picked by the kind code fixed at construction,
 * casting the held fragment to the screen type that code expects. For a dua it toggles audio. If
 * the fragment reports playing, it stops. Otherwise it loads the dua's mp3 from the assets into
 * the MediaPlayer held by the fragment's AudioPlayer, starts it and reports playing. A failure
 * while loading goes to handleFailure, which releases the player, marks the fragment not playing
 * and calls its startPlayer.
 */
package backpackpage;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import uz.devteam.hajjumrahguide.presentation.ui.backpack.BackpackFragment;
import uz.devteam.hajjumrahguide.presentation.ui.duas.DuaFragment;
import uz.devteam.hajjumrahguide.presentation.ui.places.PlaceFragment;

/**
 * Kind 0 goes back from the backpack page, 1 plays or stops the dua page's audio, 5 opens a map
 * app on the place.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must match kind: BackpackFragment for 0, DuaFragment for 1, PlaceFragment for 5. Otherwise
     * the cast in onClick throws ClassCastException.
     */
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController((BackpackFragment) fragment).navigateUp();
                return;
            case 1:
                togglePlay((DuaFragment) fragment);
                return;
            case 5: {
                PlaceFragment place = (PlaceFragment) fragment;
                Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(place.getArgs().title));
                place.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }
            default:
        }
    }

    private static void togglePlay(DuaFragment dua) {
        if (dua.isPlaying) {
            dua.stopPlayer();
            return;
        }
        // The name is built from the dua's content, so content dua_02 opens audios/dua_02.mp3. A
        // missing file throws here and lands in the catch.
        try (AssetFileDescriptor fd = dua.requireContext().getAssets().openFd("audios/" + dua.getDua().content + ".mp3")) {
            MediaPlayer player = dua.getAudioPlayer().mediaPlayer;
            player.reset();
            player.setOnCompletionListener(dua);
            // Offset and length are needed because the descriptor points into the package file,
            // and they mark where this asset lies inside it.
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepare();
            player.start();
            dua.updatePlayState(true);
        } catch (Exception e) {
            // Each lambda returns Unit.INSTANCE because Java sees the Kotlin () -> Unit parameters
            // as Function0<Unit>.
            dua.getAudioPlayer().handleFailure(() -> { dua.updatePlayState(false); return kotlin.Unit.INSTANCE; },
                    () -> { dua.startPlayer(); return kotlin.Unit.INSTANCE; });
        }
    }
}
