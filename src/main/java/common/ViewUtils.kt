@file:JvmName("ViewUtils")

package common

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

/** Loads an image from the app's assets (file:///android_asset/...) or from the web. */
fun ImageView.loadImage(imageUrl: String?) {
    Glide.with(this).load(imageUrl).into(this)
}

/** Shows the text in the IrTajvid font. */
fun TextView.applyIrTajvid() {
    typeface = Typeface.createFromAsset(context.assets, "fonts/IrTajvid.ttf")
}
