package app.analytics.ui

import app.util.PreferencesStore

/** The cards of the analytics tab, in their default order. */
enum class CardType { BMI, STEPS, WEIGHT, GOAL, NUTRITION, NET_CALORIES, WEEKLY_PROGRESS, COLLAGE }

data class AnalyticsCard(val type: CardType, val visible: Boolean)

/**
 * The order and visibility of the analytics cards, saved in the preferences as "TYPE:visible,...".
 * Types not saved yet follow in their default order, shown.
 */
object AnalyticsCardStore {
    private const val KEY = "analytics.cards"

    fun cards(): List<AnalyticsCard> {
        val saved = PreferencesStore.getString(KEY, "").split(",").mapNotNull { item ->
            val type = CardType.entries.find { it.name == item.substringBefore(":") } ?: return@mapNotNull null
            AnalyticsCard(type, item.substringAfter(":") != "false")
        }.distinctBy { it.type }
        return saved + CardType.entries.filter { type -> saved.none { it.type == type } }.map { AnalyticsCard(it, true) }
    }

    fun save(cards: List<AnalyticsCard>) =
        PreferencesStore.putString(KEY, cards.joinToString(",") { "${it.type.name}:${it.visible}" })
}

/** Shows or hides one card, keeping the order. */
object CardVisibility {
    fun setCardVisible(type: CardType, visible: Boolean) =
        AnalyticsCardStore.save(AnalyticsCardStore.cards().map { if (it.type == type) it.copy(visible = visible) else it })
}
