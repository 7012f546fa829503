package app.ads

import android.content.Intent
import android.os.Bundle
import android.view.View
import ads.banner.AdMobBannerView
import banner.AdSize
import com.lorbevio.snapcal.StoreActivity
import com.lorbevio.snapcal.databinding.FragmentAdmobBinding
import com.lorbevio.snapcal.home.DailyCalorie
import app.user.UserRepository
import app.media.launchInFragment

class AdBannerFragment : BaseBindingFragment<FragmentAdmobBinding>(FragmentAdmobBinding::inflate) {

    /**
     * Calorie updates do not affect this banner.
     */
    override fun showDailyCalorie(data: DailyCalorie) {}

    private fun openStore(view: View) {
        startActivity(Intent(requireContext(), StoreActivity::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchInFragment {
            val user = UserRepository.getUser()

            // With no user or no banner id, no ad view is built and neither callback runs, so the
            // progress bar and purchase layout keep their inflated visibility.
            user?.admobBannerId?.let { adId ->
                AdMobBannerView(
                    context = requireContext(),
                    adUnitId = adId,
                    container = binding.adLayout,
                    adSize = AdSize.MEDIUM,
                    onLoaded = {
                        binding.progressBar.visibility = View.GONE
                    },
                    // Without an ad, offer the premium purchase instead
                    onFailed = {
                        binding.progressBar.visibility = View.GONE
                        binding.layoutPurchasePremium.visibility = View.VISIBLE
                    }
                )
            }
        }
        // Set outside the coroutine, so the store button works before, and regardless of, the user
        // lookup.
        binding.actionButton.setOnClickListener {
            openStore(it)
        }
    }
}
