/*
 * Singleton Function1 that turns a LayoutInflater into a ListBinding; MenuDialog passes INSTANCE
 * to its base class as the binding factory.
 */
package app.dialog;

import android.view.LayoutInflater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ListBinding;

import kotlin.jvm.functions.Function1;

final  class DialogMenuListInflater extends FunctionReferenceImpl implements Function1 {
    public static final DialogMenuListInflater INSTANCE = new DialogMenuListInflater();

    DialogMenuListInflater() {
        // Describes the referenced inflate method, with arity 1 and its owner class, for
        // function-reference reflection.
        super(1, ListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorbevio/snapcal/databinding/ListBinding;", 0);
    }

    @Override
    public Object invoke( Object inflater) {
        // Casts its argument, so any other type throws ClassCastException.
        return inflateBinding((LayoutInflater) inflater);
    }

    public final ListBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ListBinding.inflate(inflater);
    }
}
