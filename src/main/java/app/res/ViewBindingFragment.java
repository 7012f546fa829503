package app.res;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.o_2;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the binding only from C0 until F0. Outside that window getBinding returns null and
 * requireBinding throws.
 */
public abstract class ViewBindingFragment extends o_2 {

    private final Function3 bindingFactory;
    private ViewBinding binding;

    public ViewBindingFragment(Function3 bindingFactory) {
        super();
        Intrinsics.checkNotNullParameter(bindingFactory, "bindingFactory");
        this.bindingFactory = bindingFactory;
    }

    @Override
    public View C0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // false: the root is returned to the caller, not attached to container here.
        binding = (ViewBinding) bindingFactory.invoke(inflater, container, false);
        return requireBinding().getRoot();
    }

    @Override
    public void F0() {
        super.F0();
        // Cleared after super.F0 so the view tree is not kept past it.
        binding = null;
    }

    public final ViewBinding requireBinding() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public final ViewBinding getBinding() {
        return binding;
    }

}
