package com.lorbevio.snapcal.signup

import android.os.Bundle
import app.binding.FrameBinding2
import app.onboarding.MacroPresetFragment
import app.onboarding.ModelSelectFragment
import app.onboarding.PhysicalFragment
import app.res.BindingActivity

/**
 * Shows one sign-up page on its own, named by the extra "key.fragment.name": "fragment.model" (AI
 * model), "fragment.macro.ratio" (macro ratio) or "fragment.physical" (height and weight). The page
 * closes this screen once it has saved.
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
            else -> return finish()
        }
        supportFragmentManager.beginTransaction().replace(binding.frameLayout.id, page).commit()
    }
}
