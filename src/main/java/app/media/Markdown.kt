package app.media

import android.widget.TextView
import androidx.core.text.HtmlCompat
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

/**
 * Renders the view's current text as Markdown (headings, emphasis, lists, paragraphs).
 */
fun TextView.setMarkdown() {
    val html = HtmlRenderer.builder().build().render(Parser.builder().build().parse(text.toString()))
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd()
}
