/*
 * Builds the four home-screen tiles and emits them as one list. Each tile pairs a title from the
 * string resources of dataSource.context with an image under the app assets.
 */
package guide.datasource

import datasource.DataSource
import kotlinx.coroutines.flow.FlowCollector
import uz.devteam.hajjumrahguide.R
import model.HomeItem

suspend fun FlowCollector<List<HomeItem>>.getHomeItems(dataSource: DataSource) {
    // Titles are resolved at call time, so they follow the current locale of the context. Image
    // numbers need not match ids, as id 2 uses home_06.
    val list = mutableListOf(
        HomeItem(
            id = 1,
            title = dataSource.context.getString(R.string.umrah_guide),
            imgUrl = "file:///android_asset/images/home_01.webp"
        ),
        HomeItem(
            id = 2,
            title = dataSource.context.getString(R.string.duas),
            imgUrl = "file:///android_asset/images/home_06.webp"
        ),
        HomeItem(
            id = 3,
            title = dataSource.context.getString(R.string.umrah_backpack),
            imgUrl = "file:///android_asset/images/home_03.webp"
        ),
        HomeItem(
            id = 4,
            title = dataSource.context.getString(R.string.historical_places),
            imgUrl = "file:///android_asset/images/home_04.webp"
        )
    )
    emit(list)
}
