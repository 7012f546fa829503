/*
 * Converts and formats user-facing strings: weights between kilograms and pounds, feet-and-inches
 * heights, country codes to names and flags, ISO-8601 periods to day counts or labels, and
 * yyyyMMdd dates to parts or an age. The unit helpers call locale-aware NumberFormat wrappers with
 * Locale.US. These wrappers return 0, 0.0, null or BigDecimal.ZERO instead of throwing.
 */
package app.media

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.res.StringRes
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.Clock
import java.time.LocalDate
import java.time.Period
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Direction follows isMetric: a kg or cm string becomes whole pounds, truncated by toInt, and
 * anything else is read as pounds and becomes kilograms; unparsable numbers become 0.0 first.
 */
fun String.convertWeight(): String =
    if (isMetric()) {
        replace("kg", "")
            .parseDouble(Locale.US)
            .kilogramsToPounds()
            .toInt()
            .toString() + "lb"
    } else {
        replace("lb", "")
            .parseDouble(Locale.US)
            .poundsToKilograms()
            .formatKilograms() + "kg"
    }

// Maps the two letters of a country code to regional indicator symbols.
fun String.flagEmoji(): String =
    try {
        // Only the first two characters are used; input shorter than two characters throws here
        // and yields an empty string.
        val codePoints = map { Character.toChars(it.code - 0x41 + 0x1F1E6) }
        String(codePoints[0]) + String(codePoints[1])
    } catch (_: Exception) {
        ""
    }

/**
 * Null or empty codes give an empty string; the name is Locale.displayCountry in the default
 * locale.
 */
fun String?.countryName(addFlag: Boolean = false): String =
    takeIf { !it.isNullOrEmpty() }?.let { countryCode ->
        Locale("", countryCode).run {
            if (addFlag) countryCode.flagEmoji() + " " + displayCountry
            else displayCountry
        }
    }.orEmpty()

fun String.parseFeetInches(): Pair<Int, Int> {
    val feet = substringBefore("'").parseIntOrNull(Locale.US) ?: 0
    // For "5'11\"", feet is 5 and inches is 11; unparsable parts become 0.
    val inches = substringAfter("'").substringBefore("\"").parseIntOrNull(Locale.US) ?: 0
    return feet to inches
}

fun String.isImperial() = contains("'") || contains("lb")

fun String.isMetric() = contains("cm") || contains("kg")

fun nullIfBlank(s: String?): String? =
    s.takeIf { !it.isNullOrBlank() }

/**
 * Counting from the anchor makes months depend on it: P1M is 31 days from a January anchor but 28
 * or 29 from February; any parse failure returns 0.
 */
fun String.periodToDays(anchor: LocalDate = LocalDate.now()): Long =
    runCatching {
        val parsedPeriod = Period.parse(trim().uppercase())
        ChronoUnit.DAYS.between(
            anchor,
            anchor.plus(parsedPeriod)
        )
    }.getOrDefault(0)

private fun String.removePluralMarkers() =
    replace("(s)", "").replace("(es)", "")

/**
 * Removes every trailing repetition, so "abcc" with suffix "c" becomes "ab".
 */
fun String.trimSuffix(suffix: String): String =
    if (endsWith(suffix)) removeSuffix(suffix).trimSuffix(suffix) else this

fun String.repeat(n: Int): String =
    StringBuilder().apply {
        // Negative counts are coerced to zero, giving an empty string.
        for (i in 1..n.coerceAtLeast(0)) append(this@repeat)
    }.toString()

fun String.parseBigDecimal(locale: Locale): BigDecimal {
    return try {
        val format = NumberFormat.getInstance(locale) as DecimalFormat
        // Makes parse return a BigDecimal so the cast below holds; a non-DecimalFormat instance or
        // unparsable text ends in ZERO.
        format.isParseBigDecimal = true
        format.parse(this) as BigDecimal
    } catch (e: Exception) {
        BigDecimal.ZERO
    }
}

fun String.copyToClipboard(context: Context, showMessage: Boolean = true) {
    val clipboard: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("CopyText", this))
    if (showMessage) {
        val copyMessage = String.format(context.getString(StringRes.copiedToClipboard), this)
        context.showToastMessage(copyMessage)
    }
}

fun String.parseDouble(locale: Locale = Locale.getDefault()) =
    try {
        // NumberFormat.parse reads only a leading number, so "12kg" gives 12.0; text with no
        // leading number throws and becomes 0.0.
        NumberFormat.getInstance(locale).parse(this)?.toDouble() ?: 0.0
    } catch (_: Exception) {
        0.0
    }

fun String.parseDoubleOrNull(locale: Locale): Double? =
    try {
        NumberFormat.getInstance(locale).parse(this)?.toDouble()
    } catch (_: Exception) {
        null
    }

fun String.parseIntOrZero(locale: Locale) =
    try {
        NumberFormat.getInstance(locale).parse(this)?.toInt() ?: 0
    } catch (_: Exception) {
        0
    }

fun String.parseIntOrNull(locale: Locale = Locale.getDefault()) =
    try {
        NumberFormat.getInstance(locale).parse(this)?.toInt()
    } catch (_: Exception) {
        null
    }

fun String.formatPeriod(context: Context): String {
    return try {
        val period = Period.parse(this)

        // Only the largest nonzero unit is shown: "P1Y6M" yields 1 followed by the year string
        // without plural markers; zero or negative periods give an empty string.
        when {
            period.years == 1 ->
                "${period.years}${
                    context.getString(StringRes.year).removePluralMarkers()
                }"

            period.years >= 1 ->
                "${period.years}${
                    context.getString(StringRes.year).pluralize()
                }"

            period.months == 1 ->
                "${period.months}${
                    context.getString(StringRes.month).removePluralMarkers()
                }"

            period.months > 1 ->
                "${period.months}${
                    context.getString(StringRes.month).pluralize()
                }"

            period.days == 1 ->
                "${period.days}${
                    context.getString(StringRes.day).removePluralMarkers()
                }"

            period.days > 1 ->
                "${period.days}${
                    context.getString(StringRes.day).pluralize()
                }"

            else -> ""
        }
    } catch (_: Exception) {
        ""
    }
}

/**
 * Turns "day(s)" into "days", the counterpart of removePluralMarkers.
 */
private fun String.pluralize() = replace("(s)", "s").replace("(es)", "es")

fun String.parseDate(): Triple<Int, Int, Int> {
    // Ranges are not validated, so "12345678" gives (1234, 56, 78); any other length gives zeros.
    if (length != 8) return Triple(first = 0, second = 0, third = 0)
    return Triple(
        first = substring(startIndex = 0, endIndex = 4).parseIntOrNull() ?: 0,
        second = substring(startIndex = 4, endIndex = 6).parseIntOrNull() ?: 0,
        third = substring(startIndex = 6, endIndex = 8).parseIntOrNull() ?: 0
    )
}

fun String.yearsSince(): Int {
    if (length != 8) return 0

    val year = substring(startIndex = 0, endIndex = 4)
    val month = substring(startIndex = 4, endIndex = 6)
    val day = substring(startIndex = 6, endIndex = 8)

    val birthDate = "$year-$month-$day".let {
        // An invalid calendar date makes LocalDate.parse throw, and nothing here catches it.
        LocalDate.parse(it)
    }
    val now = currentDate(Clock.systemDefaultZone())
    var years = now.year - birthDate.year
    // Subtracts one while this year's month and day are still before the birth month and day.
    if (now.monthValue < birthDate.monthValue
        || (now.monthValue == birthDate.monthValue && now.dayOfMonth < birthDate.dayOfMonth)
    ) {
        years--
    }
    return years
}
