/*
 * Singleton Function1 that turns a LayoutInflater into a DialogBinding through
 * DialogBinding.inflate; ConfirmDialog passes INSTANCE as its binding factory.
 */
package app.dialog;

import android.view.LayoutInflater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.DialogBinding;

import kotlin.jvm.functions.Function1;

final  class DialogAlertInflater extends FunctionReferenceImpl implements Function1 {
    public static final DialogAlertInflater INSTANCE = new DialogAlertInflater();

    DialogAlertInflater() {
        // Records arity 1, the owner class and the referenced method for function-reference
        // reflection.
        super(1, DialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorbevio/snapcal/databinding/DialogBinding;", 0);
    }

    @Override
    public Object invoke( Object inflater) {
        // Casts its argument, so anything but a LayoutInflater throws ClassCastException.
        return inflateBinding((LayoutInflater) inflater);
    }

    public final DialogBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return DialogBinding.inflate(inflater);
    }
}
