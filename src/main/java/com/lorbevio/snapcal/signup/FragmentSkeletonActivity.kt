package com.lorbevio.snapcal.signup

import android.os.Bundle
import app.binding.FrameBinding2
import app.onboarding.ActivityFactorFragment
import app.onboarding.BirthdayFragment
import app.onboarding.CountryFragment
import app.onboarding.GenderFragment
import app.onboarding.MacroPresetFragment
import app.onboarding.ModelSelectFragment
import app.onboarding.PhysicalFragment
import app.res.BindingActivity

/**
 * Shows one sign-up page on its own, named by the extra "key.fragment.name": "fragment.model" (AI
 * model), "fragment.macro.ratio" (macro ratio), "fragment.physical" (height and weight), or the
 * personalization settings' "fragment.gender", "fragment.birthday", "fragment.country" and
 * "fragment.activity.factor". The page closes this screen once it has saved.
 */
class FragmentSkeletonActivity : BindingActivity<FrameBinding2>(FrameBinding2::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen gets its page back from the fragment manager.
        if (savedInstanceState != null) return
        val page = when (intent.getStringExtra("key.fragment.name")) {
            "fragment.model" -> ModelSelectFragment()
            "fragment.macro.ratio" -> MacroPresetFragment()
            "fragment.physical" -> PhysicalFragment()
            "fragment.gender" -> GenderFragment()
            "fragment.birthday" -> BirthdayFragment()
            "fragment.country" -> CountryFragment()
            "fragment.activity.factor" -> ActivityFactorFragment()
            else -> return finish()
        }
        supportFragmentManager.beginTransaction().replace(binding.frameLayout.id, page).commit()
    }
}
