/*
 * Groups an access URL, a presigned URL and its signed headers.
 */
package com.lorbevio.snapcal.home

data class PresignedUrlResponse(
    val accessUrl: String,
    val presignedUrl: String,
    val signedHeaders: Map<String, String>
)
