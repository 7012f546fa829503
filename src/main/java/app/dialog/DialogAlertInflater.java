package app.dialog;

import android.view.LayoutInflater;

import hj.FunctionReferenceImpl;
import hj.Intrinsics;

import app.binding.DialogAlertBinding;

import gj.Function1;

/**
 * Stateless binding factory for ConfirmDialog; the single INSTANCE is shared by every dialog.
 */
final  class DialogAlertInflater extends FunctionReferenceImpl implements Function1 {
    public static final DialogAlertInflater INSTANCE = new DialogAlertInflater();

    DialogAlertInflater() {
        super(1, DialogAlertBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorbevio/snapcal/databinding/DialogAlertBinding;", 0);
    }

    @Override
    public Object h( Object p0) {
        // Any argument other than a LayoutInflater throws ClassCastException.
        return inflateBinding((LayoutInflater) p0);
    }

    public final DialogAlertBinding inflateBinding(LayoutInflater p0) {
        Intrinsics.g(p0, "p0");
        return DialogAlertBinding.inflate(p0);
    }
}
