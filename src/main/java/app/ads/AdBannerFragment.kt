/*
 * Shows a medium banner ad in the result card, or falls back to the header with a store button.
 * Once the view exists, a coroutine reads the user and, if a banner id is set, builds the ad
 * inside the content layout. Both load outcomes hide the progress indicator.
 */
package app.ads

import android.content.Intent
import android.os.Bundle
import android.view.View
import ads.banner.AdMobBannerView
import ads.banner.BannerAdSize
import com.lorbevio.snapcal.StoreActivity
import app.binding.ResultCardBinding
import com.lorbevio.snapcal.home.DailyCalorie
import app.user.UserRepository
import app.media.launchInFragment

class AdBannerFragment : BaseBindingFragment<ResultCardBinding>(ResultCardBinding::inflate) {

    /**
     * Empty override: this fragment ignores daily calorie data.
     */
    override fun showDailyCalorie(data: DailyCalorie) {}

    private fun openStore(view: View) {
        startActivity(Intent(requireContext(), StoreActivity::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchInFragment {
            val user = UserRepository.getUser()

            // With no user or no banner id, no ad view is built, so nothing here hides the
            // progress indicator or shows the header.
            user?.admobBannerId?.let { adId ->
                AdMobBannerView(
                    context = requireContext(),
                    bannerId = adId,
                    layoutAdView = binding.content,
                    adSize = BannerAdSize.MEDIUM,
                    onLoaded = {
                        binding.progress.visibility = View.GONE
                    },
                    // Without an ad, offer the premium purchase instead
                    onFailed = {
                        binding.progress.visibility = View.GONE
                        binding.header.visibility = View.VISIBLE
                    }
                )
            }
        }
        // Set outside the coroutine block, so it does not depend on the user lookup or the ad
        // result.
        binding.actionButton.setOnClickListener {
            openStore(it)
        }
    }
}
