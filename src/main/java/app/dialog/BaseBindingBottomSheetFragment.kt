package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base class for a dialog box that animates from the bottom of the screen.
 *
 * @property cancelable whether this dialog can be closed
 * @property hideable whether this can be swiped to be closed
 */
abstract class BaseBindingBottomSheetFragment<T : ViewBinding>(
    private val bindingFactory: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> T,
    private val hideable: Boolean = true,
    private val cancelable: Boolean = true
) : BottomSheetDialogFragment() {

    /**
     * Cleared in onDestroyView, so the fragment holds no binding after that call.
     */
    private var _binding: T? = null

    // Only set between onCreateView and onDestroyView.
    val binding get() = _binding!!
    /**
     * Returns null outside the onCreateView to onDestroyView window instead of throwing like binding does.
     */
    fun getBindingOrNull() = _binding

    fun requireBinding(): T = binding

    /**
     * The cast holds because onCreateDialog always builds a BottomSheetDialog and this only runs
     * as its show listener.
     */
    private fun configureDialog(di: DialogInterface) = with (di as BottomSheetDialog) {
        // If the sheet view is not found, only the cancelable flag below is applied.
        findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(sheet).skipCollapsed = true

            BottomSheetBehavior.from(sheet).isFitToContents = true
            BottomSheetBehavior.from(sheet).isHideable = hideable
        }

        setCancelable(cancelable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is created unattached; attaching it to the container here would make the
        // fragment manager add it twice.
        _binding = bindingFactory(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared only after super.onDestroyView() so the binding can still be read during that call.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(::configureDialog)
        }
}
