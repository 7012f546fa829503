package app.text

import android.webkit.MimeTypeMap

/**
 * The file extension a content or file address ends in, e.g. "jpg"; empty when it has none.
 */
fun fileExtensionFromUrl(url: String): String? = MimeTypeMap.getFileExtensionFromUrl(url)
