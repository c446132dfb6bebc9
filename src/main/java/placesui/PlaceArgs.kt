package placesui

import android.os.Bundle
import androidx.navigation.NavArgs

/** A place page's arguments: title, the name of its HTML text and its image. */
class PlaceArgs(@JvmField val title: String?, @JvmField val text: String?, @JvmField val image: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            PlaceArgs(bundle.getString("title"), bundle.getString("text"), bundle.getString("image"))
    }
}
