/*
 * Lets the user pick a country and saves it to the server and to the local user. The chosen ISO
 * code is kept in titleView's tag while the view shows its name. onViewCreated fills both from the
 * stored user, the picker replaces them, and saveCountry reads the tag back.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import app.dialog.ListPickerDialog
import app.media.countryName
import app.media.launchInFragment
import app.media.launchInLifecycle
import app.user.UserRepository
import app.util.ApiProvider
import com.lorbevio.snapcal.appuser.AppUserPatch
import app.binding.FragmentCountryBinding
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import com.lorbevio.snapcal.signup.SignUpActivity
import java.util.Locale

class CountryFragment : BaseBindingFragment<FragmentCountryBinding>(FragmentCountryBinding::inflate) {

    private fun showCountryPicker(view: View) {
        // Every ISO code is listed, ordered by CountryComparator so the picker reads
        // alphabetically by name.
        val list = Locale.getISOCountries().toList()
            .sortedWith(CountryComparator())
        ListPickerDialog(requireActivity(), list, null, null,
            { country, _ ->
                requireBinding().titleView.text = "${country.countryName(true)}"
                // The text is only a name, so the tag carries the code that saveCountry sends.
                requireBinding().titleView.tag = country
            }, { it.countryName(true) }).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchInLifecycle {
            val user = UserRepository.getUser()
            if (user != null) {
                requireBinding().titleView.text = "${user.country.countryName(true)}"
                requireBinding().titleView.tag = user.country
            }
        }

        requireBinding().titleView.setOnClickListener {
            showCountryPicker(it)
        }

        requireBinding().actionButton.setOnClickListener {
            saveCountry(it)
        }
    }

    private fun saveCountry(it: View) = launchInFragment {
        // Before any country is set the tag is null, and the save stops before making a request.
        val countryCode = requireBinding().titleView.tag?.toString() ?: return@launchInFragment
        val response = ApiProvider.getApi()
            .updateAppUser(AppUserPatch(country = requireBinding().titleView.tag!!.toString())).body()
        // A null body ends the save, so the local user is left unchanged and the screen does not
        // move on.
        response ?: return@launchInFragment
        // The cached user is updated only after the server returns a body.
        UserRepository.getUser()?.also {
            it.country = countryCode
            UserRepository.saveUser(it)
        }
        (activity as? SignUpActivity)?.navigateNext()

        (activity as? FragmentSkeletonActivity)?.finish()
    }

}
