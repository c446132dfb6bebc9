/*
 * Exposes each content list as a cold Flow around one of the guide.datasource emitters. Every
 * collect runs the builder again, so the home titles are read from resources anew each time.
 */
package datasource

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import guide.datasource.getDuas
import guide.datasource.getGuide
import guide.datasource.getHomeItems
import guide.datasource.getPlaces
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * The app's own content: home sections, guide entries, duas and places.
 */
class DataSource @Inject constructor(@ApplicationContext val context: Context) {
    /**
     * Passes itself so the emitter can read string resources through this context.
     */
    fun homeItems() = flow { getHomeItems(this@DataSource) }

    fun guide() = flow { getGuide() }

    fun duas() = flow { getDuas() }

    fun places() = flow { getPlaces() }
}
