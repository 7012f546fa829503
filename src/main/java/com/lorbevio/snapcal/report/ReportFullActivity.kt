package com.lorbevio.snapcal.report

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.media.setMarkdown
import com.lorbevio.snapcal.R

/**
 * Shows one whole daily report (extra KEY_CONTENT), rendered as Markdown as the report list does.
 */
class ReportFullActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.report_full)
        findViewById<TextView>(R.id.reportFullText).apply {
            text = intent.getStringExtra("KEY_CONTENT").orEmpty()
            setMarkdown()
        }
    }
}
