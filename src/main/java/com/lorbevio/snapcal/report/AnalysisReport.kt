/*
 * Holds one report's id, date and text; only the generated flag and the content can change.
 */
package com.lorbevio.snapcal.report

import java.util.Date

data class AnalysisReport(
    val id: Long,
    var generated : Boolean,
    var content: String,
    val date : Date,
)
