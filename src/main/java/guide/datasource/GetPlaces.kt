package guide.datasource

import kotlinx.coroutines.flow.FlowCollector
import uz.devteam.hajjumrahguide.data.model.PlaceItem

/**
 * Emits the historical places as one list, exactly once. Each description names the place's
 * text, html/<description>.html in the assets.
 */
suspend fun FlowCollector<List<PlaceItem>>.getPlaces() {
    val list = mutableListOf(
        PlaceItem(
            title = "МАСЖИДУЛ ҲАРОМ",
            description = "place_01",
            url = "file:///android_asset/images/place_01.webp"
        ),
        PlaceItem(
            title = "МАСЖИДИ НАБАВИЙ",
            description = "place_02",
            url = "file:///android_asset/images/place_02.webp"
        ),
        PlaceItem(
            title = "ҚУБО МАСЖИДИ",
            description = "place_03",
            url = "file:///android_asset/images/place_03.webp"
        )
    )
    emit(list)
}
