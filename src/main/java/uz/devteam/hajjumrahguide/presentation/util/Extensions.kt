/*
 * Small helpers shared by the screens: a vertical list setup, navigation from a fragment by a
 * NavDirections object, and a plain-text share through the system chooser.
 */
package uz.devteam.hajjumrahguide.presentation.util

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setupVerticalList() {
    layoutManager = LinearLayoutManager(context)
}

/**
 * findNavController throws IllegalStateException when the fragment is not inside a
 * NavHostFragment, and so does this call.
 */
fun Fragment.navigateTo(directions: NavDirections) {
    findNavController().navigate(directions)
}

/** Offers the text to the apps that share plain text. */
fun Activity.shareText(text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // Wrapping the intent in a chooser shows the picker every time instead of using a saved
    // default app. The null title leaves the chooser's heading to the system.
    startActivity(Intent.createChooser(send, null))
}
