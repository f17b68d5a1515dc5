/*
 * Shows one sign item's description as Markdown rendered in the browser screen's web view, with a
 * single action button. The item travels in the intent as Gson JSON: start serializes it, and
 * onCreate reads it back as a new instance. If it can't be read, the view stays as the base screen
 * left it.
 */
package com.dravetec.master.module.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.sign.detail.SignDetailClickListener
import app.sign.repo.SignItemRepository
import com.dravetec.master.bean.SignItem
import com.dravetec.master.module.ding.DingDingSettingActivity.Companion.INTENT_SIGN_ITEM
import com.dravetec.master.view.BrowserActivity
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_browser.*
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

/**
 * The sign strategy page: the item's description, and a button that adds the item to my list or,
 * once added, starts it.
 */
class SignDetailActivity : BrowserActivity() {

    var signItem: SignItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives Gson a null string, which yields null, and the whole setup below
        // is skipped.
        signItem = Gson().fromJson(intent.getStringExtra(INTENT_SIGN_ITEM), SignItem::class.java)
        signItem?.let {
            // CommonMark parses the Markdown and renders HTML; with a null base URL, relative
            // links in it have nothing to resolve against.
            webView.loadDataWithBaseURL(null, HtmlRenderer.builder().build().render(Parser.builder().build().parse(it.description)), "text/html", "utf-8", null)
            // The label reflects whether the repository already holds this item when the screen
            // opens.
            val button = setupActionButton(if (SignItemRepository.hasItemAdd(it)) "去签到" else "收藏")
            button.setOnClickListener(SignDetailClickListener(button, this))
        }
    }

    companion object {
        /**
         * The page shows the description in place of a web page, so the url is blank.
         */
        fun start(context: Context, item: SignItem) {
            if (checkBeforeStart()) {
                context.startActivity(Intent(context, SignDetailActivity::class.java)
                        .putExtra("url", "about:blank")
                        .putExtra("title", item.title)
                        .putExtra(INTENT_SIGN_ITEM, Gson().toJson(item)))
            }
        }
    }
}
