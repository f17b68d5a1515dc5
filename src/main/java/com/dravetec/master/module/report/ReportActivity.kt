/*
 * Shows a feedback form and uploads a new entry, built from the trimmed content and contact text,
 * through the table API. The last ReportData stored in LitePal is loaded when the activity is
 * constructed. It drives both checks in report(): the number of sends today and a match with the
 * previous content. onCreate also uses it to pre-fill the contact field. The submit and back
 * listeners receive this activity, and the server reply goes to ReportSubmitCallback along with
 * the submitted text.
 */
package com.dravetec.master.module.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.config.FieldExclusionStrategy
import app.config.AppConstants
import app.config.executeInActivity
import app.net.ApiClient
import app.report.ReportBackListener
import app.report.ReportSubmitCallback
import app.report.ReportSubmitListener
import app.sign.helper.DensityUtils
import app.sign.helper.DrawableUtils
import com.google.gson.GsonBuilder
import com.dravetec.master.R
import com.dravetec.master.base.BaseActivity
import com.dravetec.master.module.report.bean.ReportData
import com.dravetec.master.okayapi.data.api.TableApi
import com.dravetec.master.okayapi.data.request.table.TableCreateDataReq
import kotlinx.android.synthetic.main.sign_master_activity_report.*
import org.litepal.LitePal

class ReportActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            if (BaseActivity.checkBeforeStart()) {
                context.startActivity(Intent(context, ReportActivity::class.java))
            }
        }
    }

    val tableApi: TableApi = ApiClient.createService(TableApi::class.java)
    /**
     * findFirst returns null when nothing is stored, so an empty ReportData stands in: its history
     * is empty, so canSend passes, and its content is empty, which the empty-input check already
     * rejects.
     */
    val savedReportData: ReportData = LitePal.findFirst(ReportData::class.java, true) ?: ReportData()

    // Send history and LitePal bookkeeping fields are kept out of the uploaded JSON
    val exclusionStrategy = FieldExclusionStrategy(
        arrayOf(
            "sendHistory",
            "baseObjId",
            "saveId",
            "associatedModelsMapForJoinTable",
            "associatedModelsMapWithFK",
            "associatedModelsMapWithoutFK",
            "listToClearAssociatedFK",
            "listToClearSelfFK"
        )
    )

    fun report() {
        // canSend drops history entries not from today, then requires fewer than 10 to remain.
        // With 10 sends logged today, 10 < 10 is false and the toast is shown.
        if (!savedReportData.canSend()) {
            Toast.makeText(this, "您今天已经反馈很多信息了，明天再来吧~", Toast.LENGTH_SHORT).show()
        } else {
            val content = contentTextView.text.toString().trim()
            val contract = contractTextView.text.toString().trim()
            if (content.isEmpty()) {
                Toast.makeText(this, "您还没输入反馈信息", Toast.LENGTH_SHORT).show()
            } else if (content == savedReportData.content) {
                Toast.makeText(this, "您已反馈过相同内容，请勿重复提交", Toast.LENGTH_SHORT).show()
            } else {
                // Disabling HTML escaping keeps characters such as < or = literal in the JSON, and
                // the exclusion strategy strips the listed fields.
                val gson = GsonBuilder().setPrettyPrinting().disableHtmlEscaping()
                    .setExclusionStrategies(exclusionStrategy).create()
                // A fresh object is serialized, so the saved record is not altered here.
                val reportData = ReportData()
                reportData.content = content
                reportData.contract = contract
                tableApi.create(TableCreateDataReq(AppConstants.MODEL_REPORT, gson.toJson(reportData), "content"))
                    .executeInActivity(this, ReportSubmitCallback(this, content, contract))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sign_master_activity_report)
        submitButton.setBackground(
            DrawableUtils.getRadiusShape(DensityUtils.dp2px(10), R.color.sign_master_color_primary)
        )
        DrawableUtils.setStateBackground(
            submitButton,
            DrawableUtils.getRadiusShape(DensityUtils.dp2px(10), R.color.sign_master_color_primary_pressed)
        )
        submitButton.setOnClickListener(ReportSubmitListener(this))
        backImageView.setOnClickListener(ReportBackListener(this))

        // Only the contact is restored, so the content field starts empty.
        contractTextView.setText(savedReportData.contract)
    }
}
