package ads.banner

import android.content.Context
import app.media.getBannerAdSize
import com.google.android.gms.ads.AdSize

/**
 * The banner sizes the app asks for, each mapped to the ads SDK's size.
 */
enum class BannerAdSize {
    SMALL, MEDIUM, ADAPTIVE;

    fun toAdSize(context: Context): AdSize = when (this) {
        SMALL -> AdSize.BANNER
        MEDIUM -> AdSize.MEDIUM_RECTANGLE
        ADAPTIVE -> context.getBannerAdSize()
    }
}
