/*
 * Shows a horizontal carousel of reviews fetched from the API, auto-scrolled by AutoScroller, plus
 * a button that hands off to the hosting SignUpActivity. onViewCreated wires the recycler and
 * scroller, starts one load per view, and ties scrolling to the view lifecycle. Touching the list
 * pauses the scroller and releasing it resumes scrolling. Once reviews arrive, the adapter is
 * filled and, on a later pass, the list jumps near the middle of its virtual range, aligned to the
 * first real item. onDestroyView drops pending callbacks and resets the load flag.
 */
package carousel

import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ShowcaseBinding
import app.media.launchInFragment
import app.media.launchInLifecycle
import app.media.showToast
import app.onboarding.BaseBindingFragment
import app.res.StringRes
import app.util.ApiProvider
import com.lorbevio.snapcal.signup.SignUpActivity
import com.lorbevio.snapcal.signup.showcase.GooglePlayReviewResponse as Review
import kotlin.math.roundToInt

class ShowcaseFragment : BaseBindingFragment<ShowcaseBinding>(
    ShowcaseBinding::inflate
) {

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var autoScroller: AutoScroller
    private lateinit var motionLayout: MotionLayout
    private lateinit var adapter: ReviewAdapter

    /**
     * Set once per view so only one request runs, and reset in onDestroyView so a recreated view
     * loads again.
     */
    private var loadStarted = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before setupRecycler, which passes it into the AutoScroller.
        motionLayout = binding.motionRoot

        setupRecycler()
        setupSignUpButton()
        startLoading()
        // Registered after setupRecycler, so autoScroller is already initialized when the
        // observer's onStart runs.
        registerLifecycleObserver()
    }

    override fun onDestroyView() {
        // The lateinit check avoids an access exception if the view is torn down before
        // setupRecycler assigned the scroller.
        if (this::autoScroller.isInitialized) {
            binding.recycler.removeCallbacks(autoScroller)
            autoScroller.stop()
        }
        loadStarted = false
        super.onDestroyView()
    }

    private fun setupRecycler() {
        layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        ).apply {
            setAutoMeasureEnabled(true)
            initialPrefetchItemCount = 6
        }
        // Starts empty; reviews arrive later through applyItems.
        adapter = ReviewAdapter(emptyList())

        // The count lambda re-reads the adapter on each call, so the scroller sees the real count
        // after items load; the 40dp step is converted to pixels first.
        autoScroller = AutoScroller(
            binding.recycler,
            layoutManager,
            { adapter.getRealCount() },
            dpToPxFloat(40f),
            motionLayout
        )

        val rv = binding.recycler
        rv.layoutManager = layoutManager
        rv.adapter = adapter
        rv.setHasFixedSize(true)
        rv.itemAnimator = null
        rv.overScrollMode = View.OVER_SCROLL_NEVER
        rv.addItemDecoration(
            SpacingDecoration(
                dpToPx(12),
                dpToPx(8)
            )
        )

        rv.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // User is manually scrolling – freeze any running autoscroller.
                    autoScroller.stop()
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // Resume auto-scrolling once the user lets go.
                    autoScroller.start()
                }
            }
            false // don't consume → scrolling still works normally
        }
    }

    private fun setupSignUpButton() {
        binding.signUpButton.isEnabled = true
        binding.signUpButton.setOnClickListener {
            // The as? cast gives null for any other host, so the click then does nothing.
            launchInFragment {
                (activity as? SignUpActivity)?.continueSignUp()
            }
        }
    }

    private fun startLoading() {
        // Guards against a second request for the same fragment view.
        if (loadStarted) return
        loadStarted = true
        viewLifecycleOwner.launchInLifecycle {
            val result = ApiProvider.getApi().getGooglePlayReviews()

            // A null body shows the failure toast; any non-null list, even an empty one, goes to
            // applyItems.
            val rawItems = result.body() as List<Review>?
            if (rawItems == null) {
                requireContext().showToast(StringRes.load_reviews_failed)
            } else {
                applyItems(rawItems)
            }
        }
    }

    private fun applyItems(items: List<Review>) {
        adapter.setItems(items)

        val realCount = adapter.getRealCount()
        val virtualCount = adapter.getCappedItemCount()
        // With no real items there is nothing to align, so the initial scroll position is skipped.
        if (realCount <= 0 || virtualCount == 0) return

        // Posting defers the jump until the recycler has handled the new items.
        binding.recycler.post {
            scrollToCenter(this, virtualCount, realCount)
        }
    }

    /**
     * Rounds to the nearest pixel, e.g. 12dp at density 2.625 gives 31.5, which rounds to 32.
     */
    private fun dpToPx(dp: Int): Int {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        )
        return px.roundToInt()
    }

    private fun dpToPxFloat(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }


    // -------------------------------------------------------------------------
    // Lifecycle-aware start/stop
    // -------------------------------------------------------------------------
    private fun registerLifecycleObserver() {
        // The observer is attached to the view lifecycle, so it stops with the view rather than
        // the fragment.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                autoScroller.start()
            }

            override fun onStop(owner: LifecycleOwner) {
                autoScroller.stop()
            }
        })
    }

    private fun scrollToCenter(g: ShowcaseFragment, virtualCount: Int, realCount: Int) {
        // The posted runnable can run after the view is gone, so it bails out then.
        if (!g.isAdded || g.view == null) return

        // Start in the middle of the virtual list, aligned to the first real item.
        val center = virtualCount / 2
        // Rounds the center down to a multiple of realCount, e.g. virtualCount 1000 and realCount
        // 7 give center 500, 500 % 7 = 3, startIndex 497.
        val startIndex = center - (center % realCount)
        g.layoutManager.scrollToPositionWithOffset(startIndex, 0)
    }
}
