/*
 * A thin entry point that passes HTML straight to RichText.fromHtml and returns its result.
 */
package app.text.html

import com.zzhoujay.richtext.RichText

/**
 * Shows HTML text formatted in a TextView: HtmlLoader.fromHtml(html).into(textView).
 */
object HtmlLoader {
    fun fromHtml(html: String): RichText = RichText.fromHtml(html)
}
