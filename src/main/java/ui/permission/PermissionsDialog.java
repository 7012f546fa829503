/*
 * A bottom sheet that explains which permissions the app will ask for before it requests them.
 * onCreate wires the confirm button and sets the title to the request message formatted with the
 * app name. The permissions are listed as localized titles, one per line. Only the camera and
 * post-notification permissions produce titles, and repeats collapse in first-seen order. Pressing
 * the button dismisses the sheet and then runs the confirm callback given to the constructor.
 */
package ui.permission;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import collections.CollectionsKt;

import databinding.DialogPermissionsBinding;

import app.dialog.BindingBottomSheetDialog;

import functions.Function0;

import internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.res.StringRes;

public final class PermissionsDialog extends BindingBottomSheetDialog {
    private final List permissions;
    private final Function0 onConfirmListener;

    /**
     * Dismisses first, so the callback runs after the sheet has been asked to close. It can then
     * start the real permission request.
     */
    private static final void onConfirmClicked(PermissionsDialog dialog, View view) {
        dialog.dismiss();
        dialog.onConfirmListener.invoke();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DialogPermissionsBinding) this.getBinding()).button.setOnClickListener(view -> onConfirmClicked(this, view));
        // The same mapping as the settings dialog: [POST_NOTIFICATIONS, CAMERA] lists
        // notifications then camera, and unknown permissions add nothing.
        Set permissionTitles = new LinkedHashSet<>();
        // Each element is cast to String, so a non-String element throws ClassCastException.
        for (String permission : (List<String>) this.permissions) {
            if (Intrinsics.areEqual(permission, "android.permission.CAMERA")) {
                String title = getContext().getString(StringRes.permission_camera);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                permissionTitles.add(title);
            }

            if (Intrinsics.areEqual(permission, "android.permission.POST_NOTIFICATIONS")) {
                String title = getContext().getString(StringRes.permission_notifications);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                permissionTitles.add(title);
            }
        }
        ((DialogPermissionsBinding) this.getBinding()).titleText.setText(getContext().getString(StringRes.permission_request_message, getContext().getString(StringRes.app_name)));
        ((DialogPermissionsBinding) this.getBinding()).permissionsText.setText(CollectionsKt.joinToString(permissionTitles, "\n", null, null, 0, null, null, 62, null));
    }

    public PermissionsDialog(Context context, List permissions, Function0 onConfirmListener) {
        super(context, PermissionsBindingFactory.INSTANCE, false, false, 0, 20, null);
        // Null arguments are rejected only after the super call has run.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(onConfirmListener, "onConfirmListener");
        this.permissions = permissions;
        this.onConfirmListener = onConfirmListener;
    }
}
