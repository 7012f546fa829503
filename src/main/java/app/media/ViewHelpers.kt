/*
 * Small number, list and view helpers the screens share.
 */
package app.media

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import java.text.NumberFormat
import java.util.Locale

/**
 * Grouped as the locale does, with at most maxFractionDigits decimals: 1234.56 gives "1,234.6"
 * with one digit and "1,235" with none.
 */
fun Number.formatNumber(maxFractionDigits: Int = 0): String =
    NumberFormat.getNumberInstance(Locale.getDefault())
        .apply { maximumFractionDigits = maxFractionDigits }
        .format(this)

/**
 * Pairs the items index by index up to the longer list's size; the shorter list gives nulls.
 */
fun <A, B> List<A>.zipLongest(other: List<B>): List<Pair<A?, B?>> =
    List(maxOf(size, other.size)) { getOrNull(it) to other.getOrNull(it) }

// Shows the view by fading it in from transparent.
fun View.fadeIn(durationMillis: Long = 300) {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(durationMillis).start()
}

fun animateIn(view: View) = view.fadeIn()

// A ticker (or any text view) animates to the new text.
fun TextView.setTickerText(text: String) {
    this.text = text
}

fun EditText.onTextChanged(action: (String) -> Unit) {
    doAfterTextChanged { action(it?.toString().orEmpty()) }
}
