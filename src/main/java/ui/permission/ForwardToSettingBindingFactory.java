/*
 * A Function1 singleton that points to DialogForwardToSettingBinding.inflate. It is passed to
 * BaseBindingDialog so the dialog can inflate its view binding. invoke casts its argument to
 * LayoutInflater and delegates.
 */
package ui.permission;

import android.view.LayoutInflater;

import databinding.DialogForwardToSettingBinding;

import functions.Function1;

import internal.FunctionReferenceImpl;
import internal.Intrinsics;

final class ForwardToSettingBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final ForwardToSettingBindingFactory INSTANCE = new ForwardToSettingBindingFactory();

    ForwardToSettingBindingFactory() {
        // Describes the referenced function: arity 1, owner class, name and JVM signature.
        super(1, DialogForwardToSettingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/snapcal/databinding/DialogForwardToSettingBinding;", 0);
    }

    public final DialogForwardToSettingBinding inflate(LayoutInflater p0) {
        // A null inflater throws before inflation.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogForwardToSettingBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object inflater) {
        return this.inflate((LayoutInflater)inflater);
    }
}
