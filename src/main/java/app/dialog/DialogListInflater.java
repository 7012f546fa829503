package app.dialog;

import android.view.LayoutInflater;

import hj.FunctionReferenceImpl;
import hj.Intrinsics;

import app.binding.DialogListBinding;

import gj.Function1;

/**
 * Stateless binding factory for ListPickerDialog; the single INSTANCE is shared by every dialog.
 */
final  class DialogListInflater extends FunctionReferenceImpl implements Function1 {
    public static final DialogListInflater INSTANCE = new DialogListInflater();

    DialogListInflater() {
        super(1, DialogListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorbevio/snapcal/databinding/DialogListBinding;", 0);
    }

    @Override
    public Object h( Object p0) {
        // Any argument other than a LayoutInflater throws ClassCastException.
        return inflateBinding((LayoutInflater) p0);
    }

    public final DialogListBinding inflateBinding(LayoutInflater p0) {
        Intrinsics.g(p0, "p0");
        return DialogListBinding.inflate(p0);
    }
}
