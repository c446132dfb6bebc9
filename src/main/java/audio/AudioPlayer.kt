package audio

import android.content.Context
import android.media.MediaPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The player of the duas' audio; its screens install a new MediaPlayer when they resume.
 */
class AudioPlayer @Inject constructor(@ApplicationContext val context: Context) {
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /**
     * Releases a player that failed; errorHandler then clears the playing state and retryHandler
     * installs a new player.
     */
    fun handleFailure(errorHandler: () -> Unit, retryHandler: () -> Unit) {
        mediaPlayer?.release()
        errorHandler()
        retryHandler()
    }
}
