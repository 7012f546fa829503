package app.dialog;

import android.view.LayoutInflater;

import hj.FunctionReferenceImpl;
import hj.Intrinsics;

import app.binding.DialogMenuListBinding;

import gj.Function1;

/**
 * Stateless binding factory for MenuDialog; the single INSTANCE is shared by every dialog.
 */
final  class DialogMenuListInflater extends FunctionReferenceImpl implements Function1 {
    public static final DialogMenuListInflater INSTANCE = new DialogMenuListInflater();

    DialogMenuListInflater() {
        super(1, DialogMenuListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorbevio/snapcal/databinding/DialogMenuListBinding;", 0);
    }

    @Override
    public Object h( Object p0) {
        // An argument that is not a LayoutInflater throws ClassCastException.
        return inflateBinding((LayoutInflater) p0);
    }

    public final DialogMenuListBinding inflateBinding(LayoutInflater p0) {
        Intrinsics.g(p0, "p0");
        return DialogMenuListBinding.inflate(p0);
    }
}
