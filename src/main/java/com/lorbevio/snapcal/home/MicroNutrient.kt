/*
 * Holds a food's micro nutrients as unit-bearing text and does its arithmetic by parsing that
 * text. fields lists the 17 properties in one fixed order. plus, makeMicroNutrientPercent and
 * writeToParcel all use that order, and it also matches DAILY_VALUES and the order in which the
 * Parcel constructor reads values back. So a new nutrient must be added to all of them in the same
 * position. AMOUNT splits a text into a number and a unit, which is grams when none is given.
 * toGrams converts the number, and any text that does not parse counts as missing.
 */
package com.lorbevio.snapcal.home

import android.os.Parcel
import android.os.Parcelable

/**
 * Micro nutrients of a food as amounts with their unit, e.g. "12.5mg", "3g" or "2.4mcg". A null
 * field was not reported.
 */
data class MicroNutrient(
    val fiber: String? = null,
    val vitaminC: String? = null,
    val vitaminD: String? = null,
    val calcium: String? = null,
    val iron: String? = null,
    val magnesium: String? = null,
    val potassium: String? = null,
    val zinc: String? = null,
    val vitaminB12: String? = null,
    val folate: String? = null,
    val sodium: String? = null,
    val sugarTotal: String? = null,
    val addedSugar: String? = null,
    val saturatedFat: String? = null,
    val transFat: String? = null,
    val cholesterol: String? = null,
    val unsatFat: String? = null,
) : Parcelable {

    /**
     * Percent of the daily value of each nutrient, the daily values scaled from a 2,000 kcal day
     * to the calorie goal.
     */
    data class Percent(
        val fiber: Double,
        val vitaminC: Double,
        val vitaminD: Double,
        val calcium: Double,
        val iron: Double,
        val magnesium: Double,
        val potassium: Double,
        val zinc: Double,
        val vitaminB12: Double,
        val folate: Double,
        val sodium: Double,
        val sugars: Double,
        val addedSugars: Double,
        val saturatedFat: Double,
        val transFat: Double,
        val cholesterol: Double,
        val unsatFat: Double,
    )

    /**
     * plus and the Parcel constructor rebuild the object by position, so this order must follow
     * the constructor's parameters.
     */
    private val fields: List<String?>
        get() = listOf(
            fiber, vitaminC, vitaminD, calcium, iron, magnesium, potassium, zinc, vitaminB12,
            folate, sodium, sugarTotal, addedSugar, saturatedFat, transFat, cholesterol, unsatFat
        )

    /**
     * Adds field by field in the unit of the first amount; a missing side counts as zero.
     */
    operator fun plus(other: MicroNutrient): MicroNutrient {
        /**
         * For example, "12mg" + "0.5g" gives 12 + 0.5 / 0.001 = 512, written as "512mg". A first
         * amount with no unit gets "g" appended.
         */
        val sums = fields.zip(other.fields) { a, b -> addAmounts(a, b) }
        return MicroNutrient(
            sums[0], sums[1], sums[2], sums[3], sums[4], sums[5], sums[6], sums[7], sums[8],
            sums[9], sums[10], sums[11], sums[12], sums[13], sums[14], sums[15], sums[16]
        )
    }

    fun makeMicroNutrientPercent(goal: Int): Percent {
        // A goal of 2500 gives a scale of 1.25. A goal of zero or less uses the 2,000 kcal daily
        // values as they are.
        val scale = if (goal > 0) goal / 2000.0 else 1.0
        // For example, with a goal of 2500, vitamin C of "45mg" gives 0.045 / (0.09 × 1.25) × 100
        // = 40.
        val p = fields.zip(DAILY_VALUES) { amount, dv -> percentOf(amount, dv, scale) }
        return Percent(
            p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8],
            p[9], p[10], p[11], p[12], p[13], p[14], p[15], p[16]
        )
    }

    /**
     * Values are read in the order of fields, the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fields.forEach { parcel.writeString(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MicroNutrient> {
        // Daily values in grams for a 2,000 kcal day, in the order of the fields.
        private val DAILY_VALUES = listOf(
            28.0, 0.09, 0.00002, 1.3, 0.018, 0.42, 4.7, 0.011, 0.0000024,
            0.0004, 2.3, 90.0, 50.0, 20.0, 2.2, 0.3, 44.0
        )

        /**
         * This accepts "12.5 mg" or a bare "3", but not negatives, commas, exponents or other
         * units such as IU; those amounts count as missing.
         */
        private val AMOUNT = Regex("""^\s*([0-9]+(?:\.[0-9]+)?)\s*(g|mg|mcg|µg|ug)?\s*$""")

        private fun parse(amount: String?): Pair<Double, String>? {
            val match = amount?.let { AMOUNT.find(it) } ?: return null
            // An unmatched optional group yields an empty string, which is read as grams.
            return match.groupValues[1].toDouble() to match.groupValues[2].ifEmpty { "g" }
        }

        private fun toGrams(value: Double, unit: String): Double = when (unit) {
            "mg" -> value / 1_000
            "mcg", "µg", "ug" -> value / 1_000_000
            else -> value
        }

        private fun addAmounts(a: String?, b: String?): String? {
            val x = parse(a)
            val y = parse(b)
            // When a does not parse, b is returned as given, even when b does not parse either.
            if (x == null) return b
            if (y == null) return a
            val unit = x.second
            val sum = x.first + toGrams(y.first, y.second) / toGrams(1.0, unit)
            // Two decimals are formatted with a US locale so the separator is always a dot;
            // trailing zeros and then the dot are removed, so "512.00" becomes "512".
            return "%.2f".format(java.util.Locale.US, sum).trimEnd('0').trimEnd('.') + unit
        }

        private fun percentOf(amount: String?, dailyValue: Double, scale: Double): Double {
            val (value, unit) = parse(amount) ?: return 0.0
            // The divisor is never zero, because every daily value is positive and the scale is
            // positive.
            return toGrams(value, unit) / (dailyValue * scale) * 100
        }

        /**
         * Every field null, which is a neutral start for summing with plus.
         */
        fun empty() = MicroNutrient()

        override fun createFromParcel(parcel: Parcel): MicroNutrient {
            return MicroNutrient(parcel)
        }

        override fun newArray(size: Int): Array<MicroNutrient?> {
            return arrayOfNulls(size)
        }
    }
}
