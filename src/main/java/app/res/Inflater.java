/*
 * Adapts ButtonPanelBinding.inflate to a Kotlin three-argument function object that is passed to
 * BindingFragment's constructor, as ReferrerNoticeFragment does through INSTANCE. Untyped calls
 * are cast, unboxed and forwarded to the typed overload.
 */
package app.res;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ButtonPanelBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class Inflater extends FunctionReferenceImpl implements Function3 {

    public static final Inflater INSTANCE = new Inflater();

    Inflater() {
        // These arguments describe the referenced function (arity 3, owner class, name and
        // signature) for Kotlin's reflection, toString and equality of function references.
        super(3, ButtonPanelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/lorbevio/snapcal/databinding/FragmentReferrerCodeNoticeBinding;", 0);
    }

    // Generic entry point; unboxes the flag so the typed overload is chosen
    @Override
    public Object invoke(Object inflater, Object parent, Object attachToRoot) {
        // A null third argument throws during unboxing, and arguments of the wrong types throw
        // ClassCastException.
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToRoot).booleanValue());
    }

    public final ButtonPanelBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Only the inflater is checked; parent may be null and is passed straight to inflate.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ButtonPanelBinding.inflate(inflater, parent, attachToRoot);
    }

}
