/*
 * Lists the duas from the view model and plays each one's bundled mp3 through the injected
 * AudioPlayer. A tap starts a new item, or any item while nothing plays, and opens a detail
 * dialog. A tap on the item already playing stops it instead. isPlaying and currentItemId track
 * the active item, and updatePlayingState copies them into the DuaItem flags the adapter draws.
 * onPause releases the player and onResume builds a fresh one.
 */
package uz.devteam.hajjumrahguide.presentation.ui.duas

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import audio.AudioPlayer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import model.DuaItem
import uz.devteam.hajjumrahguide.R
import uz.devteam.hajjumrahguide.databinding.FragmentNewsBinding
import uz.devteam.hajjumrahguide.presentation.adapter.DuasAdapter
import uz.devteam.hajjumrahguide.presentation.base.BaseFragment
import uz.devteam.hajjumrahguide.presentation.util.setupVerticalList
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class DuasFragment : Hilt_DuasFragment<FragmentNewsBinding, DuasViewModel>(), DuasAdapter.Listener,
    MediaPlayer.OnCompletionListener {

    companion object {
        private const val initialPosition = 0
    }

    private var adapter: DuasAdapter? =
        null

    @Inject
    lateinit var audioPlayer: AudioPlayer

    var isPlaying = false
    var currentItemId: Int? = null
    /**
     * Holds the latest emission. updatePlayingState changes these same DuaItem objects, which the
     * adapter also holds because toList copies only the list, not its elements.
     */
    private val items = arrayListOf<DuaItem>()

    override val viewModelClass: Class<DuasViewModel> = DuasViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = DuasAdapter(
            requireContext(),
            this
        )

        binding.apply {
            toolbar.title = getString(R.string.duas)
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            rvList.setupVerticalList()
            rvList.adapter = adapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.duas.collect { duas ->
                    items.clear()
                    items.addAll(duas)
                    // The adapter gets a new list instance each time and never the mutable items
                    // list itself.
                    adapter?.submitList(items.toList())
                }
            }
        }
    }

    override fun onItemClick(item: DuaItem) {
        // Items without an id or filename are ignored and leave all state unchanged.
        val itemId = item.id ?: return
        val filename = item.filename ?: return

        // Start the selected audio, or stop it when the same item is already playing
        if (currentItemId != itemId || !isPlaying) {
            currentItemId = itemId
            with(audioPlayer) {
                try {
                    // A missing asset throws here and goes to the catch, so nothing starts
                    // playing.
                    context.assets.openFd("audios/$filename.mp3")
                        .let { mediaPlayerFd ->
                            mediaPlayer?.apply {
                                setOnCompletionListener(this@DuasFragment)
                                // reset returns the player to idle so a new data source can be set
                                // after an earlier item.
                                reset()
                                setDataSource(
                                    mediaPlayerFd.fileDescriptor,
                                    mediaPlayerFd.startOffset,
                                    mediaPlayerFd.length
                                )
                                // prepare is synchronous, so start runs only once the audio is
                                // loaded.
                                prepare()
                                start()
                            }
                            mediaPlayerFd.close()
                        }
                    // Reached only if nothing above threw; it marks the row of currentItemId as
                    // playing.
                    updatePlayingState(true)
                } catch (_: Exception) {
                    handleFailure(
                        errorHandler = { updatePlayingState(false) },
                        retryHandler = { resetPlayer() }
                    )
                    // Cleared so that the next tap on this item is treated as a fresh start.
                    currentItemId = null
                }
            }

            // The detail dialog opens whether or not playback started.
            DuaDetailFragment(filename).also { fragment ->
                fragment.show(parentFragmentManager, fragment.tag)
            }

        } else {
            with(audioPlayer) {
                try {
                    mediaPlayer?.stop()
                    updatePlayingState(false)
                } catch (_: Exception) {
                    // If stop throws, the player is replaced, which also clears the playing flags.
                    resetPlayer()
                }
                currentItemId = null
            }
        }
    }

    override fun onItemInfo(item: DuaItem) {
        findNavController().navigate(
            DuaInfoDirection(
                title = item.title.orEmpty(),
                imageUrl = "file:///android_asset/images/home_02.webp",
                description = item.filename.orEmpty()
            )
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewsBinding =
        FragmentNewsBinding.inflate(inflater, container, false)

    override fun onCompletion(mp: MediaPlayer) {
        // The finished player is released and a fresh one clears the playing flags; the next tap
        // on the same item replays it because isPlaying is false.
        resetPlayer()
    }

    /**
     * Builds a new player in place of the one released in onPause, so taps after returning reach a
     * live MediaPlayer.
     */
    override fun onResume() {
        super.onResume()
        resetPlayer()
    }

    override fun onPause() {
        stopAndRelease()
        super.onPause()
    }

    override fun onDestroyView() {
        stopAndRelease()
        super.onDestroyView()
    }

    /**
     * If stop throws on a player that is not playing, release is skipped and the exception is
     * printed. The flags below are reset in either case.
     */
    private fun stopAndRelease() {
        with(audioPlayer) {
            try {
                mediaPlayer?.apply {
                    stop()
                    release()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            isPlaying = false
            currentItemId = null
        }
    }

    override fun onDestroy() {
        stopAndRelease()
        super.onDestroy()
    }

    /**
     * Example: ids [1, 2, 3] with item 1 flagged, currentItemId = 2 and isPlaying true. Row 0 is
     * cleared and row 1 is set, and each row is notified on its own. With false, every flag is
     * cleared.
     */
    private fun updatePlayingState(isPlaying: Boolean) {
        this.isPlaying = isPlaying

        items.forEachIndexed { index, item ->
            if (item.isPlaying) {
                item.isPlaying = false
                adapter?.notifyItemRangeChanged(
                    index, 1, null
                )
            }

            if (this.isPlaying && item.id == currentItemId) {
                item.isPlaying = true
                adapter?.notifyItemRangeChanged(index, 1, null)
            }
        }
    }

    private fun resetPlayer() {
        audioPlayer.mediaPlayer?.release()
        // A released player cannot be reused, so a new instance replaces it.
        audioPlayer.mediaPlayer = MediaPlayer()
        updatePlayingState(false)
    }
}
