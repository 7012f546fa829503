package app.media

import android.view.Menu
import androidx.core.view.children
import app.dialog.ActionItem

/**
 * The visible items of a menu as the rows MenuDialog lists.
 */
object ActionItemMapper {

    @JvmStatic
    fun toActionItems(menu: Menu): List<ActionItem> =
        menu.children.filter { it.isVisible }.map { ActionItem(it.itemId, it.title ?: "", it.icon) }.toList()
}
