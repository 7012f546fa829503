/*
 * Shows a two-button notice whose view binding comes from Inflater, and wires the buttons in
 * onViewCreated. The primary button stores a preference flag before closing, and the secondary
 * button opens ReferrerActivity before closing. Only the primary path writes the flag, so leaving
 * through the secondary button does not record it.
 */
package app.res;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorbevio.snapcal.settings.ReferrerActivity;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ButtonPanelBinding;
import app.dialog.BindingFragment;
import app.util.PreferencesStore;

/**
 * Notice with two buttons. Both dismiss it after their own action.
 */
public final class ReferrerNoticeFragment extends BindingFragment {

    public ReferrerNoticeFragment() {
        // Inflater.INSTANCE is handed to BindingFragment as the binding factory, which is why
        // getBinding can later be cast to ButtonPanelBinding.
        super(Inflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The cast relies on the factory passed in the constructor. The binding is read after
        // super.onViewCreated, once the view already exists.
        ButtonPanelBinding fragmentReferrerCodeNoticeBinding = (ButtonPanelBinding) getBinding();

        ReferrerNoticeFragment fragment = this;
        fragmentReferrerCodeNoticeBinding.primaryButton.setOnClickListener(v -> onDismissClicked(fragment, v));
        fragmentReferrerCodeNoticeBinding.secondaryButton.setOnClickListener(v -> onSettingsClicked(fragment, v));

    }

    private static void onDismissClicked(ReferrerNoticeFragment fragment, View view) {
        // Stores true under "dont.show.referrer.code.notice"; whatever code reads this key decides
        // whether the notice appears again.
        PreferencesStore.INSTANCE.putBoolean("dont.show.referrer.code.notice", true);
        fragment.dismiss();
    }

    private static void onSettingsClicked(ReferrerNoticeFragment fragment, View view) {
        // The intent targets ReferrerActivity and is started before the notice is dismissed.
        Intent intent = new Intent(fragment.requireContext(), ReferrerActivity.class);
        // requireContext throws if the fragment is no longer attached, so a click that arrives
        // after detachment fails at that point.
        fragment.startActivity(intent);
        fragment.dismiss();
    }

}
