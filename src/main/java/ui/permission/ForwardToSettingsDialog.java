/*
 * A dialog telling the user that the listed permissions must be granted in the system settings.
 * onCreate wires the button to open this app's details screen and builds the message text. The
 * camera and post-notification permissions map to localized titles, and any other permission
 * string is ignored. The titles are joined with newlines into the secondary text. The permissions
 * list passed to the constructor must hold Strings.
 */
package ui.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import collections.CollectionsKt;

import databinding.DialogForwardToSettingBinding;

import app.dialog.BaseBindingDialog;

import internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.res.StringRes;

public final class ForwardToSettingsDialog extends BaseBindingDialog {
    private final List permissions;

    /**
     * Opens the system details screen for this app's package through a package: URI, then
     * dismisses the dialog.
     */
    private static final void openAppSettings(ForwardToSettingsDialog dialog, View view) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", dialog.getContext().getPackageName(), null);
        intent.setData(uri);
        dialog.getContext().startActivity(intent);
        dialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DialogForwardToSettingBinding) this.getBinding()).button.setOnClickListener(view -> openAppSettings(this, view));
        // A LinkedHashSet keeps first-seen order and drops repeats. For example, [CAMERA,
        // POST_NOTIFICATIONS, CAMERA] gives two lines, camera then notifications. An empty list
        // gives empty text.
        Set permissionTitles = new LinkedHashSet<>();
        // Each element is cast to String, so a non-String element throws ClassCastException.
        for (String permission : (List<String>) this.permissions) {
            // Two separate ifs instead of else-if. A string matches at most one of them anyway.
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

        ((DialogForwardToSettingBinding) this.getBinding()).secondaryText.setText(CollectionsKt.joinToString(permissionTitles, "\n", null, null, 0, null, null, 62, null));
    }

    public ForwardToSettingsDialog(Context context, List permissions) {
        super(context, ForwardToSettingBindingFactory.INSTANCE, false, 4, null);
        // The parameter checks run after the super call, so they reject nulls only once the dialog
        // has been constructed.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.permissions = permissions;
    }
}
