package app.dialog;

import android.view.LayoutInflater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ListBinding;

import kotlin.jvm.functions.Function1;

/**
 * Stateless binding factory for MenuDialog; the single INSTANCE is shared by every dialog.
 */
final  class DialogMenuListInflater extends FunctionReferenceImpl implements Function1 {
    public static final DialogMenuListInflater INSTANCE = new DialogMenuListInflater();

    DialogMenuListInflater() {
        super(1, ListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorbevio/snapcal/databinding/ListBinding;", 0);
    }

    @Override
    public Object invoke( Object p0) {
        // An argument that is not a LayoutInflater throws ClassCastException.
        return inflateBinding((LayoutInflater) p0);
    }

    public final ListBinding inflateBinding(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ListBinding.inflate(p0);
    }
}
