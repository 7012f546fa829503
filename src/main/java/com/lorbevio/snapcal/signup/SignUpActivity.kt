package com.lorbevio.snapcal.signup

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding.ActivitySignupBinding
import app.goalweight.GoalSummaryFragment
import app.goalweight.GoalTypeFragment
import app.goalweight.GoalWeightFragment
import app.onboarding.ActivityFactorFragment
import app.onboarding.AiSetupProgressFragment
import app.onboarding.BaseBindingFragment
import app.onboarding.BirthdayFragment
import app.onboarding.CountryFragment
import app.onboarding.GenderFragment
import app.onboarding.MacroPresetFragment
import app.onboarding.ModelSelectFragment
import app.onboarding.PersonalizeFragment
import app.onboarding.PhysicalFragment
import app.res.BindingActivity
import app.user.UserRepository
import app.util.ApiProvider
import carousel.ShowcaseFragment
import com.lorbevio.snapcal.MainActivity
import com.lorbevio.snapcal.StoreActivity
import com.lorbevio.snapcal.appuser.AppUserPatch

/**
 * Sign-up, where a new user or one the server no longer knows (code 1000, HTTP 422) is sent: the
 * onboarding pages in a pager that only code moves, with a progress bar. The showcase signs the
 * device up; each later page saves its answer to the user (PATCH /v1/appusers) and moves on; the
 * last one leads to the main screen.
 */
class SignUpActivity : BindingActivity<ActivitySignupBinding>(ActivitySignupBinding::inflate) {

    private val pages: List<BaseBindingFragment<*>> = listOf(
        ShowcaseFragment(),
        GenderFragment(),
        BirthdayFragment(),
        CountryFragment(),
        PhysicalFragment(),
        ActivityFactorFragment(),
        GoalTypeFragment(),
        GoalWeightFragment(),
        GoalSummaryFragment(),
        ModelSelectFragment(),
        MacroPresetFragment(),
        PersonalizeFragment(),
        AiSetupProgressFragment()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.progressBar.max = pages.size
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        // The pages save before moving on, so swiping is off.
        binding.pager.isUserInputEnabled = false
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.progressBar.setProgress(position + 1, true)
            }
        })
    }

    /**
     * The backend signs a device up on its first PATCH; the pages after this one read that user.
     */
    suspend fun continueSignUp() {
        ApiProvider.getApi().updateAppUser(AppUserPatch()).body() ?: return
        UserRepository.fetchUser() ?: return
        navigateNext()
    }

    /**
     * Shows the page skip places after the next one; after the last page, the main screen.
     */
    fun navigateNext(skip: Int = 0) {
        val next = binding.pager.currentItem + 1 + skip
        if (next < pages.size) {
            binding.pager.currentItem = next
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /** A premium choice without premium: the store. */
    fun openPremiumPrompt() {
        startActivity(Intent(this, StoreActivity::class.java))
    }
}
