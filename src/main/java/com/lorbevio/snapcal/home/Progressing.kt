package com.lorbevio.snapcal.home

/**
 * Local state of an entry still being analysed: the picture being sent, the status text, and the
 * widths the two skeleton bars last animated to.
 */
data class Progressing(
    val progressingUri: Any? = null,
    var status: String = "",
    var skeletonWidth1: Int = 0,
    var skeletonWidth2: Int = 0,
)
