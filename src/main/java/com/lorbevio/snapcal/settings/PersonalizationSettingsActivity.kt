/*
 * Shows the values the calorie limit is computed from, one per row, and sends a tapped row to
 * FragmentSkeletonActivity with the name of the sign-up page that edits it. onCreate wires the
 * rows once. onResume fetches the user and fills the labels, so a value saved on that page appears
 * after it closes.
 */
package com.lorbevio.snapcal.settings

import android.content.Intent
import android.os.Bundle
import app.binding.DetailScrollBinding
import app.media.countryName
import app.media.formatNumber
import app.media.launchInActivity
import app.res.BindingActivity
import app.res.R
import app.user.UserRepository
import com.lorbevio.snapcal.appuser.AppUser
import com.lorbevio.snapcal.appuser.Gender
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The profile values the calorie limit is computed from, each opening its sign-up page on its own
 * in FragmentSkeletonActivity; the values are read again whenever the screen shows.
 */
class PersonalizationSettingsActivity : BindingActivity<DetailScrollBinding>(DetailScrollBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            // The map, not the row names, decides which page each row opens. nameRow opens the
            // gender page, and bindUser fills nameLabel with gender to match; the other rows and
            // labels pair the same way.
            mapOf(nameRow to "fragment.gender", emailRow to "fragment.birthday", phoneRow to "fragment.country",
                addressRow to "fragment.activity.factor", notesRow to "fragment.model", tagsRow to "fragment.physical")
        }.forEach { (row, page) ->
            row.setOnClickListener {
                // FragmentSkeletonActivity reads this extra to pick the page and finishes at once
                // on a name it does not know.
                startActivity(Intent(this, FragmentSkeletonActivity::class.java).putExtra("key.fragment.name", page))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When fetchUser gives null, bindUser is not called and the labels keep their earlier
        // text.
        launchInActivity { UserRepository.fetchUser()?.let { bindUser(it) } }
    }

    private fun bindUser(user: AppUser) = with(binding) {
        // Any gender other than Gender.male shows the female string, and a null gender leaves the
        // label empty.
        nameLabel.text = user.gender?.let { getString(if (it == Gender.male) R.string.genderMale else R.string.genderFemale) }
        emailLabel.text = user.birthday?.let {
            // The birthday must be eight digits in yyyyMMdd form (BASIC_ISO_DATE), and parse
            // throws on anything else. It is shown as the locale's medium date.
            LocalDate.parse(it, DateTimeFormatter.BASIC_ISO_DATE).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        }
        phoneLabel.text = user.country?.countryName(true)
        addressLabel.text = user.activityFactor?.formatNumber(3)
        notesLabel.text = user.modelDisplayName
        // listOfNotNull drops a missing value, so one present value shows without the separator
        // and none shows an empty label.
        tagsLabel.text = listOfNotNull(user.height, user.displayWeight()).joinToString(" · ")
    }
}
