/*
 * A Function1 singleton that points to DialogPermissionsBinding.inflate. PermissionsDialog passes
 * it to its base class to inflate the binding. invoke casts its argument to LayoutInflater and
 * delegates.
 */
package ui.permission;

import android.view.LayoutInflater;

import databinding.DialogPermissionsBinding;

import functions.Function1;

import internal.FunctionReferenceImpl;
import internal.Intrinsics;

final class PermissionsBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final PermissionsBindingFactory INSTANCE = new PermissionsBindingFactory();

    PermissionsBindingFactory() {
        // Describes the referenced function: arity 1, owner class, name and JVM signature.
        super(1, DialogPermissionsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/snapcal/databinding/DialogPermissionsBinding;", 0);
    }

    public final DialogPermissionsBinding inflate(LayoutInflater p0) {
        // A null inflater throws before inflation.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogPermissionsBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object inflater) {
        return this.inflate((LayoutInflater)inflater);
    }
}
