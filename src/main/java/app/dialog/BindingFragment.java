/*
 * Dialog fragment base that inflates its view through a three-argument binding factory and styles
 * itself with a shared theme. onCreate sets the style before onCreateView runs, and onCreateView
 * returns the binding's root as the fragment's view.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.res.ThemeResources;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog fragment whose view is a ViewBinding created by bindingFactory; the binding is non-null
 * only between onCreateView and onDestroyView.
 */
public abstract class BindingFragment extends DialogFragment {

    private final Function3 bindingFactory;

    private ViewBinding binding;

    public BindingFragment(Function3 bindingFactory) {
        super();
        Intrinsics.checkNotNullParameter(bindingFactory, "bindingFactory");
        this.bindingFactory = bindingFactory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The third argument is FALSE, which matches the attachToParent flag of the standard
        // three-argument ViewBinding inflate. The returned root must not already be attached to
        // container.
        this.binding = (ViewBinding) this.bindingFactory.invoke(inflater, container, Boolean.FALSE);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here means the fragment holds no view references after onDestroyView.
        this.binding = null;
    }

    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        // Throws NullPointerException when called outside the window between onCreateView and
        // onDestroyView.
        Intrinsics.checkNotNull(viewBinding);
        return viewBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, for STYLE_NORMAL and
        // the shared theme to take effect.
        setStyle(STYLE_NORMAL, ThemeResources.theme);
    }
}
