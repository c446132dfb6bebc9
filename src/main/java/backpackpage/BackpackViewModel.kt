package backpackpage

import android.os.Bundle
import androidx.navigation.NavArgs

/** The backpack page's arguments: its image and the name of its HTML text. */
class BackpackViewModel(@JvmField val image: String?, @JvmField val content: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = BackpackViewModel(bundle.getString("image"), bundle.getString("html"))
    }
}
