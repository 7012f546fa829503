package app.res;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ButtonPanelBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton factory passed to ReferrerNoticeFragment's superclass to inflate ButtonPanelBinding.
 */
final class Inflater extends FunctionReferenceImpl implements Function3 {

    public static final Inflater INSTANCE = new Inflater();

    Inflater() {
        super(3, ButtonPanelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/lorbevio/snapcal/databinding/FragmentReferrerCodeNoticeBinding;", 0);
    }

    // Generic entry point; unboxes the flag so the typed overload is chosen
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // A null flag throws on unboxing, and arguments of other types throw ClassCastException.
        return invoke((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }

    public final ButtonPanelBinding invoke(LayoutInflater p1, ViewGroup p2, boolean p3) {
        // Only the inflater must be non-null. The parent is passed on unchecked.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ButtonPanelBinding.inflate(p1, p2, p3);
    }

}
