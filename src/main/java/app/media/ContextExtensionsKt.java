package app.media;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Menu;
import android.view.Window;
import android.widget.Toast;

import androidx.browser.customtabs.d_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.r_2;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import f.q_2;

import app.widget.AppWidgetActions;

import n1.a_2;

import app.res.ColorRes;
import hj.Intrinsics;

public abstract class ContextExtensionsKt {
    public static final int getColorCompat(Context context, int colorResId) {
        Intrinsics.g(context, "<this>");
        return a_2.c(context, colorResId);
    }

    public static final y8.f_2 createBottomSheet(Context context) {
        Intrinsics.g(context, "<this>");
        y8.f_2 bottomSheet = y8.f_2.a_2.b(y8.f_2.j, context, null, 2, null);
        bottomSheet.m(context.getColor(ColorRes.color22));
        bottomSheet.q(context.getColor(ColorRes.color23));
        return bottomSheet;
    }

    public static final float getDimensionFloat(Context context, int dimensionResId) {
        Intrinsics.g(context, "<this>");
        return context.getResources().getDimension(dimensionResId);
    }

    public static final AppNameIcon getAppNameIcon(Context context, String packageName) {
        Intrinsics.g(context, "<this>");
        Intrinsics.g(packageName, "packageName");
        try {
            final PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            Intrinsics.f(ai, "getApplicationInfo(...)");
            String _appName = pm.getApplicationLabel(ai).toString();
            Drawable drawable = pm.getApplicationIcon(ai);
            Intrinsics.f(drawable, "getApplicationIcon(...)");
            return new AppNameIcon(packageName, _appName, drawable);
        } catch (PackageManager.NameNotFoundException e) {
            return new AppNameIcon(packageName, null, null);
        }
    }

    public static final ob.h_2 getBannerAdSize(Context context) {
        Intrinsics.g(context, "<this>");
        float density = context.getResources().getDisplayMetrics().density;
        // Dividing by density turns the pixel width from getScreenWidth into dp. For example,
        // 1080px at density 2.625 gives 411; the cast truncates.
        ob.h_2 size = ob.h_2.a(context, (int) (DisplayUtilsKt.getScreenWidth(context) / density));
        Intrinsics.f(size, "getCurrentOrientationInl\u2026AdaptiveBannerAdSize(...)");
        return size;
    }

    public static Dialog createLoadingDialogWithDefaults(Context context, boolean defaultTransparent, int i, Object obj) {
        // When bit 1 of i is set, the caller left transparent out and it defaults to true.
        return createLoadingDialog(context, (i & 1) != 0 ? true : defaultTransparent);
    }

    public static final Dialog createLoadingDialog(Context context, boolean transparent) {
        Intrinsics.g(context, "<this>");
        final Dialog dialog = new Dialog(context);

        q_2 activity;
        if (context instanceof q_2) {
            activity = (q_2) context;
        } else {
            activity = null;
        }
        // An observer is added only when the context is a q_2. It dismisses a showing dialog on
        // destroy. For any other context, dismissing the dialog is left to the caller.
        if (activity != null) {
            k_2 lifecycle = activity.w();
            if (lifecycle != null) {
                lifecycle.a(new e_2() {
                    @Override
                    public void onDestroy(r_2 owner) {
                        Intrinsics.g(owner, "owner");
                        e_2.super.onDestroy(owner);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onStop(r_2 owner) {
                        e_2.super.onStop(owner);
                    }

                    @Override
                    public void d(r_2 owner) {
                        e_2.super.d(owner);
                    }

                    @Override
                    public void onResume(r_2 owner) {
                        e_2.super.onResume(owner);
                    }

                    @Override
                    public void onPause(r_2 owner) {
                        e_2.super.onPause(owner);
                    }

                    @Override
                    public void onStart(r_2 owner) {
                        e_2.super.onStart(owner);
                    }
                });
            }
        }
        // requestWindowFeature has to run before setContentView; Android throws if it is called
        // after content is added.
        dialog.requestWindowFeature(1);
        com.google.android.material.progressindicator.a_2 progress = new CircularProgressIndicator(context);
        progress.setIndeterminate(true);
        dialog.setContentView(progress);
        // Not cancelable, so back and outside taps do not close it; the caller must dismiss it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        Intrinsics.d(window);
        window.getDecorView().setBackgroundResource(ColorRes.color1);
        // transparent removes the dimming behind the dialog and also sets the window background.
        if (transparent) {
            Window window2 = dialog.getWindow();
            Intrinsics.d(window2);
            window2.setDimAmount(0.0f);
            Window window3 = dialog.getWindow();
            Intrinsics.d(window3);
            window3.setBackgroundDrawableResource(ColorRes.color1);
        }
        return dialog;
    }

    /**
     * Returns 0 when this app's own package lookup fails.
     */
    public static final int getVersionCode(Context context) {
        Intrinsics.g(context, "<this>");
        PackageInfo p = null;
        try {
            p = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (p != null) {
            return p.versionCode;
        }
        return 0;
    }

    public static final String getVersionName(Context context) {
        Intrinsics.g(context, "<this>");
        PackageInfo p = null;
        try {
            p = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String str = p != null ? p.versionName : null;
        // Returns an empty string, never null, when no version name is available.
        return str == null ? "" : str;
    }

    public static final Menu inflateMenu(Context context, int menuResId) {
        Intrinsics.g(context, "<this>");
        androidx.appcompat.view.menu.e_2 menu = new androidx.appcompat.view.menu.e_2(context);
        new androidx.appcompat.view.g_2(context).inflate(menuResId, menu);
        return menu;
    }

    /**
     * Null counts as destroyed and an Application never does. An Activity is checked directly. A
     * wrapper recurses into its base context while that base has an application context. Anything
     * else is treated as alive. Each step unwraps one layer, so the recursion ends.
     */
    public static final boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        if (!(context instanceof Application)) {
            if (context instanceof Activity) {
                return ViewUtilsKt.isActivityDestroyedOrFinishing((Activity) context);
            }
            ContextWrapper contextWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
            Context baseContext = contextWrapper != null ? contextWrapper.getBaseContext() : null;
            if ((baseContext != null ? baseContext.getApplicationContext() : null) != null) {
                return isContextDestroyed(((ContextWrapper) context).getBaseContext());
            }
        }
        return false;
    }

    public static final boolean isPackageInstalled(Context context, String packageName) {
        Intrinsics.g(context, "<this>");
        Intrinsics.g(packageName, "packageName");
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static final boolean isRtl(Context context) {
        Intrinsics.g(context, "<this>");
        return context.getResources().getConfiguration().getLayoutDirection() == 1;
    }

    public static final void openCustomTab(final Context context, String url) {
        Intrinsics.g(context, "<this>");
        Intrinsics.g(url, "url");
        Uri uri = Uri.parse(url);
        d_2 tabsBuilder = new d_2.d_3().i(false).a();
        Intrinsics.f(tabsBuilder, "build(...)");

        try {
            tabsBuilder.a(context, uri);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        }
    }

    public static void showToastWithDefaults(Context context, int messageResId, int defaultDuration, int i, Object obj) {
        if ((i & 2) != 0) {
            // An omitted duration (bit 2 set) becomes 0, which is Toast.LENGTH_SHORT.
            defaultDuration = 0;
        }
        showToast(context, messageResId, defaultDuration);
    }

    public static final void showToast(Context context, int messageResId, int duration) {
        Intrinsics.g(context, "<this>");
        Toast.makeText(context, messageResId, duration).show();
    }

    public static void showToastMessageWithDefaults(Context context, String message, int defaultDuration, int i, Object obj) {
        // An omitted duration (bit 2 set) becomes 0, which is Toast.LENGTH_SHORT.
        if ((i & 2) != 0) {
            defaultDuration = 0;
        }
        showToastMessage(context, message, defaultDuration);
    }

    public static final void showToastMessage(Context context, String message, int duration) {
        Intrinsics.g(context, "<this>");
        Intrinsics.g(message, "message");
        Toast.makeText(context, message, duration).show();
    }

    public static final void openHealthConnectSettings(Context context) {
        Intrinsics.g(context, "<this>");
        String PACKAGE_NAME = "com.google.android.apps.healthdata";

        // When the check returns 2 or the package is missing, the store listing is opened through
        // com.android.vending. Otherwise the Health Connect settings screen is opened.
        if (u2.a_2.b_2.d(u2.a_2.a, context, null, 2, null) == 2 || !isPackageInstalled(context, PACKAGE_NAME)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setPackage("com.android.vending");
            intent.setData(Uri.parse("market://details?id=" + PACKAGE_NAME + "&url=healthconnect%3A%2F%2Fonboarding"));
            intent.putExtra("overlay", true);
            intent.putExtra("callerId", context.getPackageName());
            context.startActivity(intent);
        } else {
            Intent manageIntent = new Intent("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS");
            // resolveActivity avoids an ActivityNotFoundException where the settings action is not
            // handled; the app details page is opened instead.
            if (manageIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(manageIntent);
            } else {
                Intent launchSettingIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                launchSettingIntent.setData(Uri.fromParts("package", PACKAGE_NAME, null));
                context.startActivity(launchSettingIntent);
            }
        }
    }

    public static final void sendPackageBroadcast(Context context) {
        Intrinsics.g(context, "<this>");
        Intent intent = new Intent(AppWidgetActions.getWidgetUpdateAction());
        // setPackage makes the broadcast explicit, so only this app's own receivers get it.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
