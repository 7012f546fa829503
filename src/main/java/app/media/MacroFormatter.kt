/*
 * Helpers for locale-aware text for numbers and currency, for screen-density conversions, and for
 * converting body measurements between metric and imperial, some of them rounded to half units.
 */
package app.media

import android.content.res.Resources
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * True when the fractional part is exactly zero, e.g. 3.0 but not 3.5.
 */
fun isWhole(number: Double) = number % 1 == 0.0

fun Float.pxToDp() = this / Resources.getSystem().displayMetrics.density

/**
 * Truncates toward zero, so 3dp at density 2.625 gives 7.875 and returns 7.
 */
fun Int.dpToPx() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Number.formatDecimal(decimals: Int = 0): String {
    val formatter = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
    formatter.minimumFractionDigits = decimals
    formatter.maximumFractionDigits = decimals


    val decimalSeparator = formatter.decimalFormatSymbols.decimalSeparator
    val number = formatter.format(this)
    // Trailing zeros after the separator are dropped, then a bare separator, e.g. 12.50 gives
    // 12.5 and 80.0 gives 80.
    return if (number.contains(decimalSeparator)) {
        number.trimEnd('0').removeSuffix("$decimalSeparator")
    } else number

}

fun Number.formatPadded(
    length: Int = 0,
    decimals: Int = 0,
    locale: Locale = Locale.getDefault()
): String {
    val formatter = NumberFormat.getNumberInstance(locale) as DecimalFormat
    formatter.minimumFractionDigits = decimals
    formatter.maximumFractionDigits = decimals
    // padStart fills with spaces on the left, e.g. 5 with length 4 gives three spaces then 5.
    return formatter.format(this).padStart(length)
}

fun Number.formatCurrency(): String {
    return NumberFormat.getCurrencyInstance(Locale.getDefault()).format(this)
}

fun Double.roundToHalf(): Double {
    // 2.3 doubles to 4.6, rounds to 5 and halves to 2.5.
    return (this * 2).roundToInt() / 2.0
}

fun Number.kilogramsToPounds(): Double {
    return toDouble() * 2.20462262
}

fun Number.poundsToKilograms(): Double {
    // Rounds to the nearest 0.5 kg: 150 lb is 68.04 kg, which is 136.08 halves, rounded to 136,
    // giving 68.0.
    val roundedKilos = (toDouble() * 0.45359237 / 0.5).roundToInt() * 0.5
    return roundedKilos
}


/**
 * The pair is feet then inches, and toInt truncates, so 5 ft 10 in is 177.8 and returns 177.
 */
fun Pair<Number, Number>.toCentimeters() = (first.toDouble() * 30.48 + second.toDouble() * 2.54).toInt()

fun Number.toFeetInches(): Pair<Int, Int> {
    val inches =  (toDouble() / 2.54).roundToInt()
    // 178 cm is 70.08 in, which rounds to 70 and splits into 5 ft 10 in.
    return inches / 12 to inches % 12
}

/**
 * Kilograms as the app writes weights, with one decimal: 68.0.
 */
fun Number.formatKilograms(): String = String.format(Locale.US, "%.1f", toDouble())
