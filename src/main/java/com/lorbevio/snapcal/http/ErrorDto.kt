/*
 * Carries a nullable error message and an optional integer code, which defaults to null.
 */
package com.lorbevio.snapcal.http

data class ErrorDto(
    val message:String?,
    val code:Int? = null,
)
