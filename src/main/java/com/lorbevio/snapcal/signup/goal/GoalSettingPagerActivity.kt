/*
 * Runs a three-step goal setup in a pager that only code can move, with a progress bar showing the
 * current step. advanceOrFinish moves forward, and after the last page it closes the screen once a
 * user record exists. goToPreviousPage steps back and is installed as the back handler from the
 * second page on. A page-change callback keeps the bar and that handler in step with the position,
 * and a user event whose goal type is maintain closes the screen at any time.
 */
package com.lorbevio.snapcal.signup.goal

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.event.EventBus
import app.event.UserEvent
import app.goalweight.GoalSummaryFragment
import app.goalweight.GoalTypeFragment
import app.goalweight.GoalWeightFragment
import app.media.launchInActivity
import app.onboarding.BaseBindingFragment
import app.res.BindingActivity
import app.user.UserRepository
import com.lorbevio.snapcal.appuser.GoalType
import app.binding.ActivitySignupBinding

class GoalSettingPagerActivity : BindingActivity<ActivitySignupBinding>(ActivitySignupBinding::inflate) {

    /**
     * Each fragment is created once and returned by the adapter, so a given position always shows
     * the same object.
     */
    private val pages: List<BaseBindingFragment<*>> = listOf(
        GoalTypeFragment(),
        GoalWeightFragment(),
        GoalSummaryFragment()
    )

    // Back handler used while the pager is past its first page.
    private val onDone: () -> Unit = { goToPreviousPage() }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        binding.progressBar.max = pages.size
        binding.pager.offscreenPageLimit = 1
        binding.pager.adapter = GoalPagerAdapter(this)
        // Swiping is off, so only advanceOrFinish and goToPreviousPage change the page.
        binding.pager.isUserInputEnabled = false
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // progress still holds the old position plus one at this point, so this registers
                // only when moving from page 0 to page 1, not when coming back from page 2.
                if (binding.progressBar.progress == 1 && position == 1) registerBackCallback(onDone)
                if (position == 0) unregisterBackCallback(onDone)
                binding.progressBar.setProgress(position + 1, true)
            }
        })

        launchInActivity {
            EventBus.getInstance().subscribe(UserEvent::class.java) { event ->
                if (event.user.goalType == GoalType.maintain) finish()
            }
        }
    }

    /**
     * On the first page nothing changes and false is returned; onDone discards the result either
     * way.
     */
    fun goToPreviousPage(): Boolean {
        if (binding.pager.currentItem == 0) return false
        binding.pager.currentItem -= 1
        return true
    }

    suspend fun advanceOrFinish() {
        if (binding.pager.currentItem + 1 == this.pages.size) {
            // On the last page the screen closes only when a user is found; otherwise the pager
            // stays where it is.
            if (UserRepository.fetchUser() != null) {
                finish()
            }
        } else {
            binding.pager.currentItem += 1
        }
    }

    suspend fun awaitNext() = advanceOrFinish()

    // The summary after the goal weight reads the saved goal when it is shown.
    suspend fun reloadPager() = advanceOrFinish()

    private inner class GoalPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = pages.size
        override fun createFragment(position: Int): Fragment = pages[position]
    }
}
