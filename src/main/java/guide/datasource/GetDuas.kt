package guide.datasource

import kotlinx.coroutines.flow.FlowCollector
import model.DuaItem

/**
 * Emits the duas as one list, exactly once. Each filename names the dua's text, html/<filename>.html,
 * and its audio, audios/<filename>.mp3, in the assets.
 */
suspend fun FlowCollector<List<DuaItem>>.getDuas() {
    val list = mutableListOf(
        DuaItem(
            id = 1,
            title = "ТАЛБИЯ",
            filename = "dua_01"
        ),
        DuaItem(
            id = 2,
            title = "САФАР ДУОСИ",
            filename = "dua_02"
        ),
        DuaItem(
            id = 3,
            title = "МАСЖИДГА КИРИШ ДУОСИ",
            filename = "dua_03"
        )
    )
    emit(list)
}
