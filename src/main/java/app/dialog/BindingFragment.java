package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.res.ThemeResources;

import g5.ViewBinding;

import gj.Function3;

import hj.Intrinsics;

/**
 * Dialog fragment whose view is a ViewBinding created by bindingFactory; the binding is non-null
 * only between C0 and F0.
 */
public abstract class BindingFragment extends DialogFragment {

    private final Function3 bindingFactory;

    private ViewBinding binding;

    public BindingFragment(Function3 bindingFactory) {
        super();
        Intrinsics.g(bindingFactory, "bindingFactory");
        this.bindingFactory = bindingFactory;
    }

    @Override
    public View C0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.g(inflater, "inflater");
        this.binding = (ViewBinding) this.bindingFactory.g(inflater, container, Boolean.FALSE);
        return getBinding().getRoot();
    }

    @Override
    public void F0() {
        super.F0();
        // Clearing here means the fragment holds no view references after F0.
        this.binding = null;
    }

    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.d(viewBinding);
        return viewBinding;
    }

    @Override
    public void y0(Bundle savedInstanceState) {
        super.y0(savedInstanceState);
        j2(0, ThemeResources.theme);
    }
}
