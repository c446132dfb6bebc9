package contentpage

import android.os.Bundle
import androidx.navigation.NavArgs

/** A guide entry page's arguments: its title and the name of its HTML text. */
class ContentViewModel(@JvmField val title: String?, @JvmField val content: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ContentViewModel(bundle.getString("title"), bundle.getString("content"))
    }
}
