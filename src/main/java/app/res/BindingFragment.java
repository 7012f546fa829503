package app.res;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the binding only from onCreateView until onDestroyView. Outside that window getBinding returns null and
 * requireBinding throws.
 */
public abstract class BindingFragment<T extends ViewBinding> extends Fragment {

    private final Function3<LayoutInflater, ViewGroup, Boolean, T> bindingFactory;
    private T binding;

    public BindingFragment(Function3<LayoutInflater, ViewGroup, Boolean, T> bindingFactory) {
        super();
        Intrinsics.checkNotNullParameter(bindingFactory, "bindingFactory");
        this.bindingFactory = bindingFactory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // false: the root is returned to the caller, not attached to container here.
        binding = bindingFactory.invoke(inflater, container, false);
        return requireBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView so the view tree is not kept past it.
        binding = null;
    }

    public final T requireBinding() {
        T binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public final T getBinding() {
        return binding;
    }

}
