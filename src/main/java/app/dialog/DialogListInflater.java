/*
 * Singleton Function1 that turns a LayoutInflater into a RecyclerCardBinding; ListPickerDialog
 * hands INSTANCE to its base class as the binding factory.
 */
package app.dialog;

import android.view.LayoutInflater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.RecyclerCardBinding;

import kotlin.jvm.functions.Function1;

final  class DialogListInflater extends FunctionReferenceImpl implements Function1 {
    public static final DialogListInflater INSTANCE = new DialogListInflater();

    DialogListInflater() {
        // Describes the referenced inflate method, with arity 1 and its owner class, for
        // function-reference reflection.
        super(1, RecyclerCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorbevio/snapcal/databinding/RecyclerCardBinding;", 0);
    }

    @Override
    public Object invoke( Object inflater) {
        // Casts its argument, so a non-LayoutInflater throws ClassCastException.
        return inflateBinding((LayoutInflater) inflater);
    }

    public final RecyclerCardBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return RecyclerCardBinding.inflate(inflater);
    }
}
