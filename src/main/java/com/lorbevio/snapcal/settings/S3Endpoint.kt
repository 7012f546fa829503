package com.lorbevio.snapcal.settings

/**
 * An upload region: endpoint is its host. latency is measured on the device, in ms.
 */
data class S3Endpoint(
    val name: String,
    val endpoint: String,
    var latency: Long? = null,
)
