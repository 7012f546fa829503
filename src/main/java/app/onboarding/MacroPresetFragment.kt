/*
 * Shows diet macro presets in a swipeable pager, lets the user pick one and saves the chosen carb,
 * protein and fat split. onViewCreated loads presets from the server, appends a CUSTOM entry, and
 * wires page changes to the progress bars, tickers, button label and selectedPreset. The button
 * handler reads selectedPreset: a premium preset for a non-premium user goes to the upgrade flow,
 * CUSTOM opens showCustomRatioDialog, and any other preset is saved directly. Both save paths log
 * an analytics event, patch the user on the server, post ProfileChangedEvent, update the cached
 * user and close the hosting activity.
 */
package app.onboarding

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.event.EventBus
import app.event.ProfileChangedEvent
import app.media.skeletonConfig
import app.media.dpToPx
import app.media.launchInFragment
import app.media.launchInFragment as launchWithLoading
import app.media.showToastMessage
import app.media.createSkeleton
import com.faltenreich.skeletonlayout.applySkeleton
import app.user.UserRepository
import app.util.ApiProvider
import com.lorbevio.snapcal.R
import com.lorbevio.snapcal.StoreActivity
import com.lorbevio.snapcal.appuser.AppUserPatch
import com.lorbevio.snapcal.appuser.MacroRatio
import app.binding.CarouselHeaderBinding
import app.binding.PresetItemBinding
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import com.lorbevio.snapcal.signup.MacroRatioPreset
import com.lorbevio.snapcal.signup.SignUpActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.math.floor

class MacroPresetFragment : BaseBindingFragment<CarouselHeaderBinding>(BindingInflaterFunction) {

    /**
     * Null until the first onPageSelected call, so button clicks before the presets load do
     * nothing.
     */
    private var selectedPreset: MacroRatioPreset? = null

    /**
     * Supplies FragmentDietPresetBinding.inflate in the (inflater, parent, attach) function shape
     * that the base class constructor takes.
     */
    private object BindingInflaterFunction : (LayoutInflater, ViewGroup?, Boolean) -> CarouselHeaderBinding {
        override fun invoke(
            p1: LayoutInflater,
            p2: ViewGroup?,
            p3: Boolean
        ): CarouselHeaderBinding {
            return CarouselHeaderBinding.inflate(p1, p2, p3)
        }
    }

    inner class PresetAdapter(private val presets: List<MacroRatioPreset>) : RecyclerView.Adapter<PresetAdapter.PresetViewHolder>() {

        inner class PresetViewHolder(val binding: PresetItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetViewHolder {
            val binding = PresetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PresetViewHolder(binding)
        }

        override fun getItemCount() = presets.size

        /**
         * Every bind sets both the icon and the texts, so a recycled holder never keeps the
         * premium icon from an earlier preset.
         */
        override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
            val preset = presets[position]
            with(holder.binding) {
                titleText.text = preset.title
                // A resource id of 0 means no drawable, which clears the start icon for free
                // presets.
                val iconRes = if (preset.premium) R.drawable.ic_premium else 0
                titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
                descriptionText.text = preset.description
                cautionText.text = preset.caution
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val throbber = binding.container.createSkeleton()
        throbber.showSkeleton()

        binding.pager.applySkeleton(
            R.layout.item_macro_preset_placeholder,
            2,
            requireContext().skeletonConfig()
        ).showSkeleton()

        launchInFragment {
            val premium = UserRepository.getUser()?.premium == true
            // The CUSTOM entry is always appended last with zero ratios and premium = true. If the
            // response body is null the coroutine returns here, so the button is never enabled by
            // this code and the throbber is not stopped.
            val presets = ApiProvider.getApi()
                .getMacroRatioPresets()
                .body()
                ?.plus(
                    MacroRatioPreset(
                        name = "CUSTOM",
                        title = getString(R.string.custom_macro_ratio_title),
                        description = getString(R.string.custom_macro_ratio_description),
                        caution = "",
                        carb = 0,
                        protein = 0,
                        fat = 0,
                        premium = true
                    )
                ) ?: return@launchInFragment

            binding.button.isEnabled = true
            throbber.showOriginal()

            binding.pager.apply {
                // The limit is larger than the page count, so every page stays laid out and the
                // neighbouring pages can peek in.
                offscreenPageLimit = presets.size + 1
                adapter = PresetAdapter(presets)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Maps carb to firstProgress, fat to secondProgress and protein to
                    // thirdProgress. The tickers follow the same mapping.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        val preset = presets[position]
                        binding.firstProgress.setProgress(preset.carb, true)
                        binding.thirdProgress.setProgress(preset.protein, true)
                        binding.secondProgress.setProgress(preset.fat, true)
                        binding.firstTicker.text = "${preset.carb}%"
                        binding.thirdTicker.text = "${preset.protein}%"
                        binding.secondTicker.text = "${preset.fat}%"

                        // Uses the premium flag read once when the presets loaded. The click
                        // handler checks premium again, so an upgrade made since then is still
                        // honoured when saving.
                        binding.button.text = if (preset.premium && !premium) getString(R.string.unlock_premium) else getString(R.string.apply_preset)
                        selectedPreset = preset
                    }
                })
            }

            binding.dotsIndicator.setViewPager2(binding.pager)
        }

        val flexDist = 20.dpToPx()
        // Shift neighbouring pages so that they peek in from both sides
        val pageOffset = 10.dpToPx() + flexDist

        with (binding.pager) {
            // position is 0 for the centred page and ±1 for its neighbours. At position 1 the next
            // page moves left by pageOffset (30 dp) toward the centre, and the 20 dp margins on
            // each side keep a gap between pages.
            setPageTransformer { page, position -> page.translationX = -pageOffset * position }
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    outRect.left = flexDist
                    outRect.right = flexDist
                }
            })
        }

        binding.button.setOnClickListener {
            val preset = selectedPreset ?: return@setOnClickListener
            launchInFragment {
                val premium = UserRepository.getUser()?.premium == true
                // The premium check runs before the CUSTOM check. Because CUSTOM is marked
                // premium, only premium users reach the custom dialog.
                val requiresPremium = preset.premium && !premium
                if (requiresPremium) {
                    (activity as? SignUpActivity)?.openPremiumPrompt()
                    (activity as? FragmentSkeletonActivity)?.apply {
                        startActivity(Intent(this, StoreActivity::class.java))
                    }
                    return@launchInFragment
                }

                // The CUSTOM preset carries 0/0/0 ratios, so it is never saved directly. The
                // dialog supplies the real values.
                if (preset.name == "CUSTOM") {
                    showCustomRatioDialog(preset)
                    return@launchInFragment
                }

                launchWithLoading {
                    val analytics = FirebaseAnalytics.getInstance(requireContext())
                    val bundle = Bundle().apply {
                        putInt("carb", preset.carb)
                        putInt("protein", preset.protein)
                        putInt("fat", preset.fat)
                    }
                    // The event is logged before the server update, so it is recorded even when
                    // the patch later fails.
                    analytics.logEvent("macro_ratio_changed", bundle)

                    // A null body stops the flow here: no ProfileChangedEvent, no local update,
                    // and the activity stays open.
                    ApiProvider.getApi()
                        .updateAppUser(AppUserPatch(macroRatio = MacroRatio(preset.title, preset.carb, preset.protein, preset.fat)))
                        .body() ?: return@launchWithLoading

                    EventBus.getInstance().post(ProfileChangedEvent())

                    // The cached user is changed in place and saved. If it has no macroRatio one
                    // is created first, then saveUser runs.
                    UserRepository.getUser()?.apply {
                        if (macroRatio == null) macroRatio = MacroRatio(preset.title, preset.carb, preset.protein, preset.fat)
                        macroRatio?.title = preset.title
                        macroRatio?.carb = preset.carb
                        macroRatio?.protein = preset.protein
                        macroRatio?.fat = preset.fat
                        UserRepository.saveUser(this)
                    }

                    (activity as? SignUpActivity)?.navigateNext()
                    (activity as? FragmentSkeletonActivity)?.finish()
                }
            }
        }
    }

    /**
     * The positive button always closes the dialog, including after the zero-value toast, so the
     * user must press the button again to retry.
     */
    private fun showCustomRatioDialog(preset: MacroRatioPreset) {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_custom_macro_ratio, null)

        val carbInput = dialogView.findViewById<TextInputEditText>(R.id.carb_input)
        val proteinInput = dialogView.findViewById<TextInputEditText>(R.id.protein_input)
        val fatInput = dialogView.findViewById<TextInputEditText>(R.id.fat_input)

        MaterialAlertDialogBuilder(requireContext())
            .setView(dialogView)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.confirm) { _, _ ->
                val carb = carbInput.text?.toString()?.toIntOrNull() ?: 0
                val protein = proteinInput.text?.toString()?.toIntOrNull() ?: 0
                val fat = fatInput.text?.toString()?.toIntOrNull() ?: 0

                // clamp to [0,100]
                val c = carb.coerceIn(0, 100)
                val p = protein.coerceIn(0, 100)
                val f = fat.coerceIn(0, 100)

                // if any is zero -> user must set them all non-zero
                if (c == 0 || p == 0 || f == 0) {
                    requireContext().showToastMessage(getString(R.string.macro_ratio_non_zero_required))
                    return@setPositiveButton
                }

                // After clamping the sum is between 3 and 300.
                val sum = c + p + f

                // if sum is not 100 -> normalize and distribute rounding remainder
                val (cf, pf, ff) = if (sum == 100) {
                    Triple(c, p, f)
                } else if (sum <= 0) {
                    // shouldn't happen because we check zeros above, but guard anyway
                    Triple(34, 33, 33)
                } else {
                    // Example with 50/30/30: the sum is 110 and the raw shares are 45.45, 27.27
                    // and 27.27. The floors are 45/27/27 (total 99), so the remainder is 1. It
                    // goes to carb, which has the largest fraction, giving 46/27/27.
                    val cRaw = (c * 100.0) / sum
                    val pRaw = (p * 100.0) / sum
                    val fRaw = (f * 100.0) / sum

                    val cInt = floor(cRaw).toInt()
                    val pInt = floor(pRaw).toInt()
                    val fInt = floor(fRaw).toInt()
                    // Each floor drops less than 1, so the remainder here is between 0 and 2.
                    var remainder = 100 - (cInt + pInt + fInt)

                    // Keeps each macro's slot (0 carb, 1 protein, 2 fat) beside its fraction, so
                    // the order survives sorting.
                    data class Frac(val index: Int, val frac: Double)
                    val fracs = listOf(
                        Frac(0, cRaw - cInt),
                        Frac(1, pRaw - pInt),
                        Frac(2, fRaw - fInt)
                    ).sortedByDescending { it.frac }

                    val finals = intArrayOf(cInt, pInt, fInt)

                    // distribute remainder by highest fractions (safe because remainder <= 2)
                    var idx = 0
                    // Each unit goes to the next-largest fraction. sortedByDescending keeps the
                    // input order on ties, so 1/1/1 becomes 34/33/33, with carb first.
                    while (remainder > 0) {
                        val target = fracs[idx % 3].index
                        finals[target]++
                        remainder--
                        idx++
                    }

                    Triple(finals[0], finals[1], finals[2])
                }

                // Runs the same save sequence as the preset path, with the normalised values and
                // the custom title instead of a server preset.
                launchWithLoading {
                    val analytics = FirebaseAnalytics.getInstance(requireContext())
                    val bundle = Bundle().apply {
                        putInt("carb", cf)
                        putInt("protein", pf)
                        putInt("fat", ff)
                    }
                    analytics.logEvent("macro_ratio_changed", bundle)

                    val customName = getString(R.string.custom_macro_ratio_title)
                    ApiProvider.getApi()
                        .updateAppUser(AppUserPatch(macroRatio = MacroRatio(customName, cf, pf, ff)))
                        .body() ?: return@launchWithLoading

                    EventBus.getInstance().post(ProfileChangedEvent())

                    UserRepository.getUser()?.apply {
                        if (macroRatio == null) macroRatio = MacroRatio(customName, cf, pf, ff)
                        macroRatio?.title = getString(R.string.custom_macro_ratio_title)
                        macroRatio?.carb = cf
                        macroRatio?.protein = pf
                        macroRatio?.fat = ff
                        UserRepository.saveUser(this)
                    }

                    (activity as? SignUpActivity)?.navigateNext()
                    (activity as? FragmentSkeletonActivity)?.finish()
                }
            }
            .show()
    }
}
