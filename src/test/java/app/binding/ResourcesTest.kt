/*
 * Inflates view bindings, menus and numbered resource holders against the real resources under the
 * app theme. A binding's inflate looks up each view it needs and casts it, so a missing view or a
 * view of the wrong class throws and fails the test. Menus are inflated into a MenuBuilder and
 * their item ids compared in order. Holder fields are checked by the type segment of their
 * resource name.
 */
package app.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import app.res.ColorRes
import app.res.DimenRes
import app.res.DrawableRes
import app.res.RawRes
import app.res.ResourceIds
import com.lorbevio.snapcal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * Wrapped in the app theme so that layouts referring to theme attributes can resolve them when
     * inflated.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SnapCal)
    private val inflater = LayoutInflater.from(context)
    /**
     * Passed with attachToRoot false: it supplies layout params to each root without the view
     * being added to it.
     */
    private val parent = FrameLayout(context)

    /** Each binding a screen uses finds every view it requires, of the class it casts to. */
    @Test
    fun bindingsThatScreensUseInflate() {
        ButtonPanelBinding.inflate(inflater, parent, false)
        CardHeaderBinding.inflate(inflater, parent, false)
        CardItemBinding.inflate(inflater, parent, false)
        CardListBinding.inflate(inflater, parent, false)
        CardSummaryBinding.inflate(inflater, parent, false)
        CarouselItemBinding.inflate(inflater, parent, false)
        DetailCardBinding.inflate(inflater, parent, false)
        IconLabelBinding.inflate(inflater, parent, false)
        ImageCardBinding.inflate(inflater, parent, false)
        OptionRowBinding.inflate(inflater)
        ProfileCardBinding.inflate(inflater, parent, false)
        ProgressCardBinding.inflate(inflater, parent, false)
        ProgressCardBinding3.inflate(inflater, parent, false)
        RadioRowBinding.inflate(inflater)
        RadioRowBinding2.inflate(inflater, parent, false)
        SummaryRowBinding.inflate(inflater, parent, false)
        TextBinding.inflate(inflater, parent, false)
        TextItemBinding.inflate(inflater, parent, false)
    }

    /** Bindings from two versions that name one layout each inflate a layout of their own shape. */
    @Test
    fun twinBindingsOfOneLayoutNameInflate() {
        FrameBinding.inflate(inflater, parent, false)
        FrameBinding2.inflate(inflater, parent, false)
        InfiniteListBinding.inflate(inflater, parent, false)
        InfiniteListBinding2.inflate(inflater, parent, false)
        ListBinding.inflate(inflater, parent, false)
        ListBinding2.inflate(inflater, parent, false)
    }

    /** Menus read under the raw type (MenuDialog) inflate with the item ids their callers switch on. */
    @Test
    fun rawMenusInflateWithTheirIds() {
        // Inflates the menu into a fresh MenuBuilder and lists its item ids in menu order. The
        // comparisons therefore check order as well as membership.
        fun ids(res: Int) = MenuBuilder(context).also { SupportMenuInflater(context).inflate(res, it) }
            .let { menu -> (0 until menu.size()).map { menu.getItem(it).itemId } }
        assertEquals(listOf(R.id.actionRecipe, R.id.actionDescription), ids(R.raw.feedItemMenu))
        // Ids taken from the ResourceIds holder must equal those the raw menu declares, in low,
        // medium, high order.
        assertEquals(listOf(ResourceIds.imageQualityLow, ResourceIds.imageQualityMedium, ResourceIds.imageQualityHigh),
            ids(RawRes.imageQuality))
    }

    /** The numbered holder fields that code reads stay resources of the type it reads them as. */
    @Test
    fun numberedFieldsThatCodeReadsKeepTheirType() {
        // getResourceTypeName returns the type part of a resource's name, for example "color" for
        // a color resource. A holder field that points at another type fails here.
        val res = context.resources
        listOf(ColorRes.color1, ColorRes.color2, ColorRes.color3, ColorRes.color5, ColorRes.color10, ColorRes.color15,
            ColorRes.color16, ColorRes.color17, ColorRes.color20, ColorRes.color21, ColorRes.color22, ColorRes.color23,
            ColorRes.color24, ColorRes.color25, ColorRes.color26, ColorRes.color27, ColorRes.color28)
            .forEach { assertEquals("color", res.getResourceTypeName(it)) }
        listOf(DimenRes.dimen1, DimenRes.dimen3).forEach { assertEquals("dimen", res.getResourceTypeName(it)) }
        listOf(DrawableRes.drawable41, DrawableRes.drawable51, DrawableRes.drawable67)
            .forEach { assertEquals("drawable", res.getResourceTypeName(it)) }
    }
}
