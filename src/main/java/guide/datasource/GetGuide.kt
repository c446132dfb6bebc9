/*
 * Supplies a fixed table of contents for the guide as a single emission into a flow. The suspend
 * extension builds thirty GuideItem entries in id order and passes them to the receiving
 * FlowCollector in one call to emit. A collector therefore sees exactly one list, and then the
 * function returns. Nothing is read from outside, so every call yields the same entries.
 */
package guide.datasource

import kotlinx.coroutines.flow.FlowCollector
import model.GuideItem

/**
 * It extends FlowCollector rather than returning a Flow, so it is meant to run inside a flow
 * builder, for example flow { getGuide() }. The usual flow rule applies: emit must be reached from
 * the collecting coroutine, not from another context.
 */
suspend fun FlowCollector<List<GuideItem>>.getGuide() {
    // Ids run from 1 to 30 without gaps or repeats. Each uri is guide_ followed by the id padded
    // to two digits, so id 7 maps to guide_07 and id 23 to guide_23; a new entry should keep both
    // in step. The list is rebuilt on every call.
    val list = mutableListOf(
        GuideItem(
            id = 1,
            text = "УМРА ИБОДАТИ ТЎҒРИСИДА",
            uri = "guide_01"
        ),
        GuideItem(
            id = 2,
            text = "САФАРНИ БОШЛАШДА ЎҚИЛАДИГАН ДУО",
            uri = "guide_02"
        ),
        GuideItem(
            id = 3,
            text = "УМРА",
            uri = "guide_03"
        ),
        GuideItem(
            id = 4,
            text = "АЁЛЛАРНИНГ УМРАСИ",
            uri = "guide_04"
        ),
        GuideItem(
            id = 5,
            text = "ЖОНЛИҚ СЎЙИШ ВА САДАҚА БЕРИШНИ ТАЛАБ ҚИЛУВЧИ БАЪЗИ АМАЛЛАР",
            uri = "guide_05"
        ),
        GuideItem(
            id = 6,
            text = "УМРАНИНГ ОДОБЛАРИ",
            uri = "guide_06"
        ),
        GuideItem(
            id = 7,
            text = "МАДИНАИ МУНАВВАРАНИНГ ФАЗИЛАТЛАРИ",
            uri = "guide_07"
        ),
        GuideItem(
            id = 8,
            text = "МАСЖИДИ НАБАВИЙ ЗИЁРАТИ. ЗИЁРАТ ОДОБЛАРИ",
            uri = "guide_08"
        ),
        GuideItem(
            id = 9,
            text = "РАВЗАИ МУБОРАК ЗИЁРАТИ",
            uri = "guide_09"
        ),
        GuideItem(
            id = 10,
            text = "МАСЖИДИ НАБАВИЙДАГИ МИНБАР ҲАҚИДА",
            uri = "guide_10"
        ),
        GuideItem(
            id = 11,
            text = "БАҚИЪ ҚАБРИСТОНИ ФАЗИЛАТИ",
            uri = "guide_11"
        ),
        GuideItem(
            id = 12,
            text = "ҚУБО МАСЖИДИ ФАЗИЛАТИ",
            uri = "guide_12"
        ),
        GuideItem(
            id = 13,
            text = "ҚИБЛАТАЙН МАСЖИДИ ФАЗИЛАТИ",
            uri = "guide_13"
        ),
        GuideItem(
            id = 14,
            text = "УҲУД ТОҒИ ФАЗИЛАТИ",
            uri = "guide_14"
        ),
        GuideItem(
            id = 15,
            text = "ЗИЁРАТЧИЛАР УЧУН БИР КУНЛИК ФОЙДАЛИ АМАЛЛАР",
            uri = "guide_15"
        ), GuideItem(
            id = 16,
            text = "МИЙҚОТ",
            uri = "guide_16"
        ), GuideItem(
            id = 17,
            text = "ЭҲРОМ",
            uri = "guide_17"
        ), GuideItem(
            id = 18,
            text = "ТАЛБИЯ АЙТИШ",
            uri = "guide_18"
        ), GuideItem(
            id = 19,
            text = "ЭҲРОМ БОҒЛАНГАЧ, МАН ҚИЛИНАДИГАН ИШЛАР",
            uri = "guide_19"
        ), GuideItem(
            id = 20,
            text = "ЭҲРОМДА ЖОИЗ ИШЛАР",
            uri = "guide_20"
        ), GuideItem(
            id = 21,
            text = "МАККАИ МУКАРРАМА",
            uri = "guide_21"
        ), GuideItem(
            id = 22,
            text = "МАСЖИДУЛ ҲАРОМГА КИРИШ",
            uri = "guide_22"
        ), GuideItem(
            id = 23,
            text = "TA\u0412O\u0424. ҲАЖАРУЛ АСВАД",
            uri = "guide_23"
        ), GuideItem(
            id = 24,
            text = "ТАВОФ НАМОЗИНИ АДО ЭТИШ",
            uri = "guide_24"
        ), GuideItem(
            id = 25,
            text = "ЗАМЗАМ СУВИДАН ИЧИШ",
            uri = "guide_25"
        ), GuideItem(
            id = 26,
            text = "САФО ВА МАРВАДА САЪЙ ҚИЛИШ",
            uri = "guide_26"
        ), GuideItem(
            id = 27,
            text = "УМРА ЗИЁРАТЧИЛАРИГА МУҲИМ ТАВСИЯЛАР",
            uri = "guide_27"
        ), GuideItem(
            id = 28,
            text = "МАИШИЙ ТАВСИЯЛАР",
            uri = "guide_28"
        ), GuideItem(
            id = 29,
            text = "МУБОРАК САФАР ТАРТИБЛАРИ ВА ҚОИДАЛАРИ",
            uri = "guide_29"
        ), GuideItem(
            id = 30,
            text = "САФАР ДАВОМИДА АМАЛ ҚИЛИШ ЗАРУР БЎЛГАН, ЭЪТИБОРГА МОЛИК МАСАЛАЛАР",
            uri = "guide_30"
        )
    )

    // In a cold flow, emit hands the list straight to the collector and suspends until the
    // collector has processed it. So getGuide returns only after the downstream has handled the
    // whole list.
    emit(list)
}
