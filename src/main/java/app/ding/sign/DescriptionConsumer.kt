/*
 * Receives a Markdown string from an Rx stream, renders it into the settings description text
 * view, then hides the loading spinner.
 */
package app.ding.sign

import com.zzhoujay.richtext.RichText
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import io.reactivex.functions.Consumer
import com.dravetec.master.R
import com.dravetec.master.module.ding.DingDingSettingActivity

class DescriptionConsumer(private val activity: DingDingSettingActivity) : Consumer<String?> {
    override fun accept(s: String?) {
        RichText.fromMarkdown(s).into(activity.findViewById<TextView>(R.id.descTextView))
        val progressBar = activity.findViewById<ProgressBar>(R.id.progressBar)
        // The spinner goes away only on a delivered value; an error on the stream never reaches
        // accept, so the spinner stays visible.
        progressBar.visibility = View.GONE
    }
}
