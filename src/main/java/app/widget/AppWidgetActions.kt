package app.widget

/**
 * The broadcast action that asks the app's widgets to redraw after the day's log changed.
 */
object AppWidgetActions {

    @JvmStatic
    fun getWidgetUpdateAction(): String = "com.lorbevio.snapcal.action.WIDGET_UPDATE"
}
