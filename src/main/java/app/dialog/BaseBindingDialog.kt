package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import app.media.isContextDestroyed
import app.res.ThemeResources

import androidx.appcompat.app.AppCompatDialog

/**
 * Base class for dialogs with view binding support.
 */
abstract class BaseBindingDialog<T : ViewBinding>(
    context: Context,
    private val bindingFactory: (layoutInflater: LayoutInflater) -> T,
    private val cancelable: Boolean = true,
) : AppCompatDialog(context, ThemeResources.theme), LifecycleEventObserver {

    private var binding: T? = null
    /**
     * Kept here because onCreate takes the dialog's single dismiss listener slot for itself.
     */
    private val onDismissListeners: MutableList<DialogInterface.OnDismissListener> = arrayListOf()

    init {
        // Follow the owner's lifecycle so the dialog is dismissed when it is destroyed
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bindingFactory(layoutInflater)
        setContentView(getBinding().root)

        // Calls every added listener in the order added, each receiving this dialog.
        val listener = DialogInterface.OnDismissListener {
            onDismissListeners.forEach { listener ->
                listener.onDismiss(this@BaseBindingDialog)
            }
        }

        // Any later setOnDismissListener call replaces this, and the added listeners then stop
        // running.
        setOnDismissListener(listener)

        setCancelable(cancelable)
        // Touch outside follows the same flag, so a non-cancelable dialog cannot be closed by
        // tapping outside it.
        setCanceledOnTouchOutside(cancelable)
    }

    override fun show() {
        // Never show on a context that is already destroyed.
        if (context.isContextDestroyed())
            // The call returns silently, and the caller gets no signal that nothing was shown.
            return

        super.show()
    }

    override fun dismiss() {
        super.dismiss()
        // From here getBinding throws, so binding use must end at dismiss.
        binding = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss()

            if (context is LifecycleOwner) {
                (context as LifecycleOwner).lifecycle.removeObserver(this)
            }
        }
    }

    /**
     * Add an on dismiss listener to the dialog. This is needed as setOnDismissListener already sets
     * its own, and overwrites any added via this.
     */
    fun addOnDismissListener(listener: DialogInterface.OnDismissListener) {
        // Duplicates are not filtered, so a listener added twice runs twice.
        onDismissListeners.add(listener)
    }

    fun getBinding(): T = binding!!

}
