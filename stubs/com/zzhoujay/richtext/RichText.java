// Stands in for RichText (com.zzhoujay.richtext), which is not served: the members this app calls.
// Markdown is rendered to HTML by commonmark, HTML to styled text by android.text.Html.
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class RichText {
    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public static RichText fromMarkdown(String markdown) {
        return fromHtml(HtmlRenderer.builder().build().render(Parser.builder().build().parse(markdown)));
    }

    public void into(TextView textView) {
        // Images in the HTML are not fetched here, while RichText loads and shows them.
        textView.setText(Html.fromHtml(html));
    }
}
