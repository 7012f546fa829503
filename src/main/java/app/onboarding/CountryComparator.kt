/*
 * Sorts country codes by the names countryName gives them, not by code.
 */
package app.onboarding

import app.media.countryName
import java.util.Comparator

class CountryComparator : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        val s1 = o1.countryName()
        val s2 = o2.countryName()
        return compareValues(s1, s2)
    }
}
