/*
 * Hosts a three-step goal-setting flow in a ViewPager2 whose pages come from a fixed list of step
 * fragments. Swiping is off, so steps change only through goToNextStep and goToPreviousStep. On
 * the last step, goToNextStep refreshes the app user and closes the activity once that returns
 * non-null. A page-change callback keeps the progress bar at position plus one and toggles the
 * back handler.
 */
package com.lorbevio.snapcal.signup

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import base.BaseBindingActivity

import com.lorbevio.snapcal.databinding.ActivitySignupBinding

import goalstep.FirstGoalStepFragment
import goalstep.GoalStep
import goalstep.LastGoalStepFragment
import goalstep.SecondGoalStepFragment

import repository.AppUserRepository

class GoalSettingPagerActivity : BaseBindingActivity<ActivitySignupBinding>(ActivitySignupBinding::inflate) {

    // 뒤로 가기 시 이전 스텝으로 이동 (등록/해제에 같은 인스턴스 사용)
    private val backAction: () -> Unit = { goToPreviousStep() }

    private val steps = listOf<GoalStep>(
        FirstGoalStepFragment(),
        SecondGoalStepFragment(),
        LastGoalStepFragment()
    )

    suspend fun goToNextStep() {
        val currentItem = (binding.viewPager.currentItem)
        // Compares against the list size rather than a fixed index: with three steps, item 2 is
        // last, so 3 == 2 + 1 falls through to the user refresh.
        if (steps.size != currentItem + 1) {
            binding.viewPager.currentItem = currentItem + 1
        } else if (AppUserRepository.refreshAppUser() != null) {
            // 마지막 스텝에서는 사용자 정보를 받은 뒤 종료
            finish()
        }
    }

    fun goToPreviousStep(): Boolean {
        val currentItem = (binding.viewPager.currentItem)
        // Returns false on the first page so the caller knows no step was undone.
        if (currentItem == 0) {
            return false
        } else {
            binding.viewPager.currentItem = currentItem - 1
            return true
        }
    }

    private inner class StepPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = steps.size
        override fun createFragment(position: Int) = steps[position] as Fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.progressBar.max = steps.size

        binding.viewPager.apply {
            offscreenPageLimit = 1
            adapter = StepPagerAdapter(this@GoalSettingPagerActivity)
            // 스와이프 비활성화
            isUserInputEnabled = false

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {

                    // Progress still holds the previous position plus one here, so progress 1 with
                    // position 1 means a move from page 0 to page 1. Returning from page 2 leaves
                    // progress at 3, so the handler is not registered a second time.
                    if (binding.progressBar.progress == 1 && position == 1) {
                        registerBackHandler(backAction)
                    } else {
                        if (position == 0) {
                            unregisterBackHandler(backAction)
                        }
                    }
                    binding.progressBar.setProgress(position + 1, true)
                }
            })
        }
    }
}
