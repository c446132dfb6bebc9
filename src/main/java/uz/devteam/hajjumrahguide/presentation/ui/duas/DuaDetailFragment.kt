/*
 * Shows a dua's text in a dialog whose whole content is a single TextView, padded equally on all
 * four sides. ContentRenderer fills that view from the file name given at construction. DuasTest
 * finds this dialog among the parent fragment manager's fragments after a row tap.
 */
package uz.devteam.hajjumrahguide.presentation.ui.duas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import extensions.UiExtensions
import text.ContentRenderer

/** A dialog with the text of the dua whose audio is playing. */
class DuaDetailFragment(private val filename: String) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = UiExtensions.dp(inflater.context, 16)
        return TextView(inflater.context).apply {
            setPadding(padding, padding, padding, padding)
            ContentRenderer.render(this@DuaDetailFragment, this, filename)
        }
    }
}
