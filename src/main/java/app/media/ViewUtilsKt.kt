@file:JvmName("ViewUtilsKt")

package app.media;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import app.util.AppServices;
import app.res.StringRes;
import app.dialog.ConfirmDialog;

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.camera.view.PreviewView
import androidx.core.content.FileProvider
import androidx.core.graphics.createBitmap
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import com.faltenreich.skeletonlayout.createSkeleton
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Also returns true for an activity that is still finishing, not only one that is already
 * destroyed.
 */
fun Activity.isActivityDestroyedOrFinishing(): Boolean {
    return isFinishing() || isDestroyed();
}

/**
 * Views are found by tags read from string resources. Each listener applies insets once and
 * then removes itself.
 */
fun applyWindowInsets(binding: ViewBinding) {

    // Grow height and bottom padding by the bottom inset
    listOfNotNull(
            binding.getRoot().findViewWithTag<View>(AppServices.application.getString(StringRes.D)),
            binding.getRoot().findViewWithTag<View>(AppServices.application.getString(StringRes.E))
    ).forEach { view -> ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bottomInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Field d is added to both the height and the bottom padding.
        val extraBottom = bottomInsets.bottom

        // Adjust height and padding
        v.getLayoutParams().height += extraBottom;
        // Height grows by the same amount as the bottom padding, so the content area keeps its
        // size. For example, a fixed 48px bar with a 24px inset becomes 72px with 24px more
        // padding.
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom() + extraBottom);

        // Removing the listener makes this one-shot. Without it, every later inset dispatch
        // would add the inset again and the view would keep growing.
        ViewCompat.setOnApplyWindowInsetsListener(v, null) // Clear listener after first application
        insets
    } }

    // Add the bottom inset as padding
    val adBannerView = binding.getRoot().findViewWithTag<View>(AppServices.application.getString(StringRes.C))
    if (adBannerView != null) {
        // The ad banner gets extra bottom padding only; its height stays the same.
        ViewCompat.setOnApplyWindowInsetsListener(adBannerView) { v, insets ->
            val adPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

            // Apply bottom padding
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom() + adPadding);

            // Clear listener
            ViewCompat.setOnApplyWindowInsetsListener(v, null)
            insets
        }
    }

    // Add top and bottom insets as padding
    listOfNotNull(
            binding.getRoot().findViewWithTag<View>(AppServices.application.getString(StringRes.I1)),
            binding.getRoot().findViewWithTag<View>(AppServices.application.getString(StringRes.J1)),
    ).forEach { view -> ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        // Field b goes to the top padding and field d to the bottom padding.
        val padding = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Apply vertical padding
        v.setPadding(
                v.getPaddingLeft(), v.getPaddingTop() + padding.top, v.getPaddingRight(), v.getPaddingBottom() + padding.bottom
        );

        // Clear listener
        ViewCompat.setOnApplyWindowInsetsListener(v, null)
        insets
    } }

    // Add the top inset as padding
    val contentView = binding.getRoot().findViewWithTag<View>(AppServices.application.getString(StringRes.I3))
    if (contentView != null) {
        // Only the top value is applied here; the bottom padding stays as it is.
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
            val contentPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply top padding
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + contentPadding.top, v.getPaddingRight(), v.getPaddingBottom());

            // Clear listener
            ViewCompat.setOnApplyWindowInsetsListener(v, null)
            insets
        }
    }
}

/**
 * With a null activity nothing is shown. A null message becomes "unknown error" and a null
 * positive text becomes the StringRes.L string.
 */
fun Activity?.showErrorDialog(
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    onPositiveAction: (() -> Unit)? = null,
    onCancelAction: (() -> Unit)? = null,
) {
    val activity = this
    if (activity != null) {
        val _positiveText = positiveText ?: AppServices.application.getString(StringRes.L)
        val positive = _positiveText to onPositiveAction
        val negative = negativeText to null
        // onCancelAction runs whenever the dialog goes away: on either button or on cancel.
        ConfirmDialog(activity, null, null, null, null, title, message ?: "unknown error", positive, negative,
                true, onCancelAction, null).show();
    }
}

fun addDialogFragment(activity: FragmentActivity, dialog: DialogFragment, name: String) {
    activity.getSupportFragmentManager().beginTransaction().add(dialog, name).commitAllowingStateLoss();
}

/*
 * Gathers view and screen helpers. Capturing a view and saving a bitmap follow one path: they put
 * pixels in a bitmap, compress it into a new temp file in the app cache directory, then turn that
 * file into a FileProvider content Uri. An IOException while writing makes either one return null.
 * Click events become a Flow that owns the view's click listener while it is collected, and screen
 * size is read in pixels through version-specific window APIs.
 */

/**
 * The bitmap size depends on the view type. A NestedScrollView is captured at its child's full
 * content size, and a PreviewView hands over its current frame. Any other view uses its laid-out
 * width and height, so it must already be laid out with a non-zero size.
 */
fun View.captureView(): Uri? {
    // Create a bitmap with the view's dimensions

    val bitmap = when (this) {
        is NestedScrollView -> {
            val child = getChildAt(0) // Usually, the content of a ScrollView is its first child
            // Measure the full height of the content including off-screen parts
            val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            // UNSPECIFIED lets the child report its full height, e.g. a 4000px list in a 1200px
            // viewport measures 4000.
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            child.measure(widthSpec, heightSpec)

            // Create a bitmap with the full size of the content
            val fullWidth = child.measuredWidth
            val fullHeight = child.measuredHeight
            child.layout(0, 0, fullWidth, fullHeight)
            createBitmap(fullWidth, fullHeight)
        }
        is PreviewView -> {
            this.bitmap ?: return null
        }
        else -> {
            createBitmap(width, height)
        }
    }



    // Create a canvas to draw the view's content onto the bitmap
    val canvas = Canvas(bitmap)

    // Draw the content of the view onto the canvas
    if (this is NestedScrollView) getChildAt(0).draw(canvas) else draw(canvas)

    val tempFile = File.createTempFile("temp_capture", ".jpg", AppServices.appContext().cacheDir).apply {
        mkdirs()
    }
    try {
        FileOutputStream(tempFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        // A failed write leaves the temp file in the cache.
        return null
    }

    // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
    // exposes the cache directory.
    return FileProvider.getUriForFile(context, "com.lorbevio.snapcal.provider", tempFile)
}

/**
 * Collecting sets the view's click listener and replaces any other one. awaitClose removes it when
 * collection ends, so only one collector is served at a time.
 */
fun View.clickFlow(): Flow<Unit> = callbackFlow {
    setOnClickListener {
        trySend(Unit) // Emit Unit when clicked
    }
    awaitClose {
        setOnClickListener(null)
    }
}

fun View.createSkeleton() = createSkeleton(context.skeletonConfig())

/**
 * Yields the children of each direct child that is a ViewGroup, so the result is exactly the
 * second level of the tree.
 */
fun ViewGroup.descendantViews(): Sequence<View> = children.flatMap { it.viewFlow() }

private fun View.viewFlow(): Sequence<View> = when (this) {
    is ViewGroup -> this.children
    else -> sequence {  }
}

fun Context.getScreenHeight(): Int {


    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsets(WindowInsets.Type.systemBars())
        // E.g. 2400px bounds minus a 100px status bar and a 48px navigation bar gives 2252. Older
        // versions return heightPixels unchanged.
        windowMetrics.bounds.height() - insets.bottom - insets.top
    } else {
        resources.displayMetrics.heightPixels
    }
}

fun Context.getScreenWidth(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()

    // Use the appropriate method based on Android version
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // getRealMetrics reports the full display with system bars included, unlike the
        // inset-adjusted height.
        display?.getRealMetrics(displayMetrics)
    } else {
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
    }

    return displayMetrics.widthPixels
}

fun Bitmap.saveBitmapToUri(context: Context): Uri? {
    // Create a temporary file in app-specific directory (no permissions needed)
    val tempFile = File.createTempFile("temp_image", ".jpg", context.cacheDir).apply {
        parentFile?.mkdirs() // Ensure the parent directory exists
    }
    try {
        FileOutputStream(tempFile).use { out ->
            compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }

    // Same write-and-share path as captureView, but JPEG at quality 100 and with an authority
    // built from the package name.
    return FileProvider.getUriForFile(context, "${context.packageName}.provider", tempFile)
}
