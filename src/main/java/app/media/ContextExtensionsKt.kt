/*
 * Context helpers for resources, installed-package lookups, ad sizing, a loading dialog, toasts
 * and opening outside screens. Package lookups catch NameNotFoundException and hand back a
 * fallback instead: null name and icon, 0, an empty string or false. getBannerAdSize builds on
 * getScreenWidth. isContextDestroyed unwraps wrapper contexts down to an Activity check.
 * openHealthConnectSettings uses isPackageInstalled to choose between the store listing and a
 * settings screen.
 */
@file:JvmName("ContextExtensionsKt")

package app.media;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Menu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.health.connect.client.HealthConnectClient
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.ads.AdSize
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.faltenreich.skeletonlayout.SkeletonConfig

import app.widget.AppWidgetActions;

import app.res.ColorRes;

fun Context.getColorCompat(colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}

// The skeleton look the app's placeholders share: its mask and shimmer colours.
fun Context.skeletonConfig(): SkeletonConfig {
    // Starts from the library's defaults, so only the two colours differ from them.
    val config = SkeletonConfig.default(this)
    config.maskColor = getColor(ColorRes.color22)
    config.shimmerColor = getColor(ColorRes.color23)
    return config;
}

fun Context.getDimensionFloat(dimensionResId: Int): Float {
    // getDimension returns the value already scaled to pixels, e.g. 16dp at density 2.0 gives 32f.
    return getResources().getDimension(dimensionResId);
}

/**
 * A package that is not installed, or not visible to this app, gives the package name with a null
 * label and icon instead of throwing, so callers must handle both nulls.
 */
fun Context.getAppNameIcon(packageName: String): AppNameIcon {
    try {
        val pm = getPackageManager()
        val ai = pm.getApplicationInfo(packageName, 0)
        val _appName = pm.getApplicationLabel(ai).toString()
        val drawable = pm.getApplicationIcon(ai)
        return AppNameIcon(packageName, _appName, drawable);
    } catch (e: PackageManager.NameNotFoundException) {
        return AppNameIcon(packageName, null, null);
    }
}

fun Context.getBannerAdSize(): AdSize {
    // The ad size call takes dp, so the pixel width is divided by density: 1080px at density 2.625
    // gives 411.
    val density = getResources().getDisplayMetrics().density;
    return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, (getScreenWidth() / density).toInt())
}

/**
 * Returns the dialog unshown; the caller must show it and, outside an AppCompatActivity, dismiss
 * it.
 */
fun createLoadingDialog(context: Context, transparent: Boolean = true): Dialog {
    val dialog = Dialog(context)

    // An observer is added only when the context is an activity with a lifecycle. It dismisses a
    // showing dialog on destroy. For any other context, dismissing the dialog is left to the caller.
    (context as? AppCompatActivity)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
    })
    dialog.requestWindowFeature(1);
    val progress = CircularProgressIndicator(context)
    progress.setIndeterminate(true);
    dialog.setContentView(progress);
    // Back presses and outside touches cannot close it, so only a dismiss call removes it.
    dialog.setCancelable(false);
    val window = dialog.getWindow()!!
    window.getDecorView().setBackgroundResource(ColorRes.color1);
    // A zero dim amount leaves the screen behind fully visible while the spinner shows.
    if (transparent) {
        window.setDimAmount(0.0f);
        window.setBackgroundDrawableResource(ColorRes.color1);
    }
    return dialog;
}

/**
 * Returns 0 when this app's own package lookup fails, after printing the stack trace.
 */
fun Context.getVersionCode(): Int {
    val p = try {
        getPackageManager().getPackageInfo(getPackageName(), 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace();
        null
    }
    if (p != null) {
        return p.versionCode;
    }
    return 0;
}

/**
 * Empty when the lookup fails or the package has no version name.
 */
fun Context.getVersionName(): String {
    val p = try {
        getPackageManager().getPackageInfo(getPackageName(), 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace();
        null
    }
    return p?.versionName ?: ""
}

/**
 * The menu is built standalone, not attached to any toolbar or activity; the caller reads or shows
 * its items.
 */
fun Context.inflateMenu(menuResId: Int): Menu {
    val menu = MenuBuilder(this)
    SupportMenuInflater(this).inflate(menuResId, menu);
    return menu;
}

/**
 * Null counts as destroyed and an Application never does. An Activity is checked directly, and
 * wrappers are unwrapped through their base context. For example, a ContextThemeWrapper around a
 * finishing Activity returns true.
 */
fun Context?.isContextDestroyed(): Boolean {
    val context = this
    if (context == null) {
        return true;
    }
    if (context !is Application) {
        if (context is Activity) {
            return context.isActivityDestroyedOrFinishing()
        }
        val baseContext = (context as? ContextWrapper)?.getBaseContext()
        // A base context without an application context ends the walk, and the result is false.
        if (baseContext?.getApplicationContext() != null) {
            return baseContext.isContextDestroyed()
        }
    }
    return false;
}

/**
 * Also false for a package hidden from this app by package visibility rules.
 */
fun Context.isPackageInstalled(packageName: String): Boolean {
    try {
        getPackageManager().getPackageInfo(packageName, 0);
        return true;
    } catch (e: PackageManager.NameNotFoundException) {
        return false;
    }
}

fun Context.isRtl(): Boolean {
    return getResources().getConfiguration().getLayoutDirection() == 1;
}

/**
 * When no activity takes the custom tab intent, a plain VIEW intent is tried. If nothing handles
 * that either, its ActivityNotFoundException reaches the caller.
 */
fun Context.openCustomTab(url: String) {
    val uri = Uri.parse(url)
    val tabsBuilder = CustomTabsIntent.Builder().setShowTitle(false).build()

    try {
        tabsBuilder.launchUrl(this, uri);
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent("android.intent.action.VIEW", uri));
    }
}

// An omitted duration is 0, which is Toast.LENGTH_SHORT.
fun Context.showToast(message: Int, duration: Int = Toast.LENGTH_SHORT) {
    // message is a string resource id; showToastMessage takes plain text.
    Toast.makeText(this, message, duration).show();
}

fun Context.showToastMessage(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show();
}

fun Context.openHealthConnectSettings() {
    val PACKAGE_NAME = "com.google.android.apps.healthdata"

    // When the provider needs an update or the package is missing, the store listing is opened through
    // com.android.vending. Otherwise the Health Connect settings screen is opened.
    if (HealthConnectClient.getSdkStatus(this) == HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED || !isPackageInstalled(PACKAGE_NAME)) {
        val intent = Intent("android.intent.action.VIEW")
        intent.setPackage("com.android.vending");
        intent.setData(Uri.parse("market://details?id=" + PACKAGE_NAME + "&url=healthconnect%3A%2F%2Fonboarding"));
        intent.putExtra("overlay", true);
        intent.putExtra("callerId", getPackageName());
        startActivity(intent);
    } else {
        // resolveActivity makes sure something handles the action before starting it. If nothing
        // does, the provider package's app details screen opens instead.
        val manageIntent = Intent("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS")
        if (manageIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(manageIntent);
        } else {
            val launchSettingIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            launchSettingIntent.setData(Uri.fromParts("package", PACKAGE_NAME, null));
            startActivity(launchSettingIntent);
        }
    }
}

fun Context.sendWidgetUpdateBroadcast() {
    val intent = Intent(AppWidgetActions.getWidgetUpdateAction())
    // setPackage limits delivery to this app's own receivers.
    intent.setPackage(getPackageName());
    sendBroadcast(intent);
}
