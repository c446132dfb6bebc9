/*
 * Reads title, content and image from the navigation bundle under those same keys.
 * Bundle.getString gives null for a missing key.
 */
package newsui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The news detail's arguments, as NewsDetailNavAction puts them. */
class NewsDetailArgs(@JvmField val title: String?, @JvmField val content: String?, @JvmField val image: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            NewsDetailArgs(bundle.getString("title"), bundle.getString("content"), bundle.getString("image"))
    }
}
