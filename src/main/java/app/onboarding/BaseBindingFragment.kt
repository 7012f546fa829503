package app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A sign-up page: the app's fragment base, told when it comes into view. A pager resumes only its
 * current page, so onResume is when the page is shown.
 */
abstract class BaseBindingFragment<T : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T) :
    app.res.BindingFragment<T>(inflate) {

    val bindingOrNull: T? get() = binding

    open fun onPageShown() {}

    override fun onResume() {
        super.onResume()
        onPageShown()
    }
}
