package duapage

import android.os.Bundle
import androidx.navigation.NavArgs

/** The dua page's arguments: title, image and the dua's file name. */
class DuaViewModel(@JvmField val title: String?, @JvmField val image: String?, @JvmField val content: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            DuaViewModel(bundle.getString("title"), bundle.getString("image"), bundle.getString("content"))
    }
}
