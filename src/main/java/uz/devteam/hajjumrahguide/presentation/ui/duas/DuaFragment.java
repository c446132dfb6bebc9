/*
 * Dua screen that shows an image, a title and rendered content from navigation arguments, and has
 * a play button backed by an injected AudioPlayer holding one MediaPlayer. onResume installs a new
 * idle MediaPlayer through startPlayer, while onPause, onDestroyView and onDestroy stop and
 * release it through releasePlayer. updatePlayState keeps isPlaying and the button icon in step,
 * and startPlayer and stopPlayer call it. The binding exists only between onCreateView and
 * onDestroyView.
 */
package uz.devteam.hajjumrahguide.presentation.ui.duas;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import audio.AudioPlayer;

import backpackpage.FragmentClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import databinding.DuaBinding;

import duapage.DuaViewModel;

import app.home.NavClickListener;

import common.ViewUtils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.jvm.JvmClassMappingKt;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;

import text.ContentRenderer;

import uz.devteam.hajjumrahguide.R;

@AndroidEntryPoint(Fragment.class)
public final class DuaFragment extends Hilt_DuaFragment implements MediaPlayer.OnCompletionListener {
    /**
     * Parsed into DuaViewModel on the first getValue call; getDua reads through here each time, so
     * parsing happens once.
     */
    public final NavArgsLazy<DuaViewModel> args = new NavArgsLazy<>(JvmClassMappingKt.getKotlinClass(DuaViewModel.class), new Arguments(this));

    public static final int DEFAULT_INDEX = 0;

    public DuaBinding binding;

    /**
     * Set by updatePlayState together with the icon, and reset to false by releasePlayer, which
     * leaves the icon as it is.
     */
    public boolean isPlaying;
    /**
     * Field-injected by Hilt, so it is unset until injection; reads go through getAudioPlayer.
     */
    @Inject
    public AudioPlayer audioPlayer;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_dua, container, false);
        // id follows the lookup chain, so the exception names the first missing view of the six; a
        // layout without topAppBar reports R.id.topAppBar.
        int id = R.id.buttonPlay;
        ExtendedFloatingActionButton buttonPlay = ViewBindings.findChildViewById(view, id);
        if (buttonPlay != null) {
            id = R.id.imageDua;
            ImageView imageDua = ViewBindings.findChildViewById(view, id);
            if (imageDua != null) {
                id = R.id.textContent;
                TextView textContent = ViewBindings.findChildViewById(view, id);
                if (textContent != null) {
                    id = R.id.textTitle;
                    TextView textTitle = ViewBindings.findChildViewById(view, id);
                    if (textTitle != null) {
                        id = R.id.toolbar;
                        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            id = R.id.topAppBar;
                            AppBarLayout topAppBar = ViewBindings.findChildViewById(view, id);
                            if (topAppBar != null) {
                                binding = new DuaBinding(
                                        (CoordinatorLayout) view,
                                        buttonPlay,
                                        imageDua,
                                        textContent,
                                        textTitle,
                                        toolbar,
                                        topAppBar
                                );
                                CoordinatorLayout root = binding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // onDestroy(), onDestroyView() and onPause() each release the player; a second release on an
        // already released player is caught inside releasePlayer.
        releasePlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        releasePlayer();

        // From here on, updatePlayState would throw, so nothing may call it until the next
        // onCreateView.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each onResume() call installs a fresh MediaPlayer and resets the button to play.
        startPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the foreground stops and releases playback; onResume creates a fresh player.
        releasePlayer();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Intrinsics.checkNotNull(binding);

        binding.toolbar.setTitle(null);
        // Toolbar navigation goes through NavClickListener with the value 2.
        binding.toolbar.setNavigationOnClickListener(new NavClickListener(this, 2));

        ImageView imageDua = binding.imageDua;
        Intrinsics.checkNotNullExpressionValue(imageDua, "imageDua");
        ViewUtils.loadImage(imageDua, getDua().image);

        // The play button uses FragmentClickListener with index 1, one above the 0 that the
        // backpack toolbar passes.
        binding.buttonPlay.setOnClickListener(new FragmentClickListener(this, DEFAULT_INDEX + 1));

        binding.textTitle.setText(getDua().title);

        TextView textContent = binding.textContent;
        Intrinsics.checkNotNullExpressionValue(textContent, "textContent");
        ContentRenderer.render(this, textContent, getDua().content);
    }

    public final void updatePlayState(boolean play) {
        isPlaying = play;
        // Throws if called after onDestroyView() has cleared binding.
        Intrinsics.checkNotNull(binding);

        MaterialButton buttonPlay = binding.buttonPlay;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // For example, play true stores isPlaying true and shows ic_stop; false shows ic_play.
        int iconId = isPlaying ? R.drawable.ic_stop : R.drawable.ic_play;
        buttonPlay.setIcon(ContextCompat.getDrawable(context, iconId));
    }

    public final void startPlayer() {
        // The old player is released; a new MediaPlayer starts idle, so the button is reset to show play.
        MediaPlayer oldPlayer = getAudioPlayer().mediaPlayer;
        if (oldPlayer != null) {
            oldPlayer.release();
        }
        // The new player is stored on the shared AudioPlayer, so releasePlayer and stopPlayer act
        // on it next.
        getAudioPlayer().mediaPlayer = new MediaPlayer();
        updatePlayState(false);
    }

    /**
     * Stops and then releases the current player. Any exception, such as stop on a player in a
     * state that disallows it, is printed and swallowed, and isPlaying is reset in every case. The
     * field keeps its reference and the button icon is not changed.
     */
    public final void releasePlayer() {
        AudioPlayer audioPlayer = getAudioPlayer();
        try {
            MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        isPlaying = false;
    }

    /**
     * Stops playback but keeps the player, then shows the play icon. If stop or the icon update
     * throws, startPlayer puts in a new idle player and resets the icon instead.
     */
    public final void stopPlayer() {
        AudioPlayer audioPlayer = getAudioPlayer();
        try {
            MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            updatePlayState(false);
        } catch (Exception e) {
            startPlayer();
        }
    }

    /**
     * Every call reads the lazily parsed arguments; onViewCreated calls it three times, but
     * parsing happens only on the first.
     */
    public final DuaViewModel getDua() {
        return args.getValue();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Intrinsics.checkNotNullParameter(mp, "mp");

        // Releases the finished player for a new idle one and shows the play icon again.
        startPlayer();
    }

    public final AudioPlayer getAudioPlayer() {
        AudioPlayer audioPlayer = this.audioPlayer;
        if (audioPlayer != null) {
            return audioPlayer;
        }
        // Throws UninitializedPropertyAccessException naming audioPlayer when injection has not
        // yet set the field; the throw below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
        throw null;
    }
}
