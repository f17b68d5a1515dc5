/*
 * Lets the user configure weekday flags, an on-work and an off-work time, and an enabled
 * ("favorite") switch for one sign item. The item arrives as JSON in the launching Intent, written
 * by start. The settings come from the first stored DingDingNotice row in LitePal, or from a fresh
 * default one. Every click goes through onClick, which changes mDingDingNotice, saves it and
 * redraws the day buttons. Toggling enabled also adds the item to, or removes it from,
 * SignItemRepository. Whenever the notice is enabled, clicks and onStop start SignMasterService.
 */
package com.dravetec.master.module.ding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.config.executeInActivity
import app.ding.sign.BackClickListener
import app.ding.sign.DescriptionConsumer
import app.ding.sign.OffWorkTimeListener
import app.ding.sign.OnWorkTimeListener
import app.sign.helper.DensityUtils
import app.sign.helper.DrawableUtils
import app.sign.helper.Logger
import app.sign.repo.SignItemRepository
import app.update.dialog.BaseDialog
import com.dravetec.master.R
import com.dravetec.master.base.BaseActivity
import com.dravetec.master.bean.SignItem
import com.dravetec.master.module.ding.bean.DingDingNotice
import com.dravetec.master.service.SignMasterService
import org.litepal.LitePal

class DingDingSettingActivity : BaseActivity(), View.OnClickListener {

    /**
     * Shared settings record that onCreate assigns only after the item has parsed. onClick changes
     * it, and every refresh method reads it.
     */
    lateinit var mDingDingNotice: DingDingNotice
    /**
     * Parsed from the Intent extra. It stays null when the extra is missing, empty or not valid
     * JSON, and a null value makes onCreate finish.
     */
    private var signItem: SignItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ding_ding_setting)
        // A parse failure is logged instead of thrown. signItem is left null, so the check below
        // closes the screen.
        try {
            intent.getStringExtra(INTENT_SIGN_ITEM)?.takeIf { it.isNotEmpty() }?.let {
                signItem = Gson().fromJson(it, SignItem::class.java)
            }
        }catch (e: Exception){
            Logger.log(e)
        }
        if (signItem == null) {
            finish()
            return
        }
        // Uses the first stored row, loaded eagerly. When none exists, a default DingDingNotice is
        // used and is first persisted on the first click.
        mDingDingNotice = LitePal.findFirst(DingDingNotice::class.java, true) ?: DingDingNotice()
        signItem?.apply {
            // The description is loaded through the repository, and DescriptionConsumer receives
            // the result together with this activity.
            SignItemRepository.getSignItemDescription(this.uid)
                    .executeInActivity(this@DingDingSettingActivity, DescriptionConsumer(this@DingDingSettingActivity))
            findViewById<ImageView>(R.id.iconImageView).let {
                // Crops the icon to a circle and skips the memory cache while caching all variants
                // on disk. A gray placeholder is shown until the image arrives.
                Glide.with(it)
                        .load(this.icon)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.icon_round_gray_51)
                        .into(it)
            }
            findViewById<TextView>(R.id.titleTextView).text = this.title
            findViewById<TextView>(R.id.summaryTextView).text = this.summary
            // A myCount of 3 fills the cumulative sign-in text with 3. A count of zero or below
            // shows the never-signed text instead.
            if (this.myCount > 0) {
                findViewById<TextView>(R.id.countTextView).text = "累计签到${this.myCount}次"
            } else {
                findViewById<TextView>(R.id.countTextView).text = "未签到过"
            }
            // The button's label and colors depend on enabled, so they are drawn here once and
            // again after each toggle in onClick.
            updateFavoriteButton()
            findViewById<TextView>(R.id.actionButton).setOnClickListener(this@DingDingSettingActivity)
            findViewById<ImageView>(R.id.backImageView).setOnClickListener(BackClickListener(this@DingDingSettingActivity, this))
        }

        DrawableUtils.setStateBackground(findViewById<TextView>(R.id.timeOnWorkTextView))
        DrawableUtils.setStateBackground(findViewById<TextView>(R.id.timeOffWorkTextView))
        findViewById<TextView>(R.id.monday).setOnClickListener(this)
        findViewById<TextView>(R.id.tuesday).setOnClickListener(this)
        findViewById<TextView>(R.id.wednesday).setOnClickListener(this)
        findViewById<TextView>(R.id.thursday).setOnClickListener(this)
        findViewById<TextView>(R.id.friday).setOnClickListener(this)
        findViewById<TextView>(R.id.saturday).setOnClickListener(this)
        findViewById<TextView>(R.id.sunday).setOnClickListener(this)
        findViewById<TextView>(R.id.timeOnWorkTextView).setOnClickListener(this)
        findViewById<TextView>(R.id.timeOffWorkTextView).setOnClickListener(this)
        refreshDayButtons()
        refreshWorkTimes()
    }

    override fun onStop() {
        super.onStop()
        startSignService()
    }

    /**
     * A true flag gives a rounded highlight background with primary-colored text. A false flag
     * gives a flat gray background with gray text.
     */
    fun applyDayStyle(dayView: TextView, flag: Boolean) {
        if (flag) {
            dayView.background = DrawableUtils.getRadiusShape(15, R.color.highlight)
            dayView.setTextColor(DensityUtils.getColor(R.color.colorPrimary))
        } else {
            dayView.background = DensityUtils.getDrawable(R.color.gray_F5F6F7)
            dayView.setTextColor(DensityUtils.getColor(R.color.text_gray))
        }
    }


    /**
     * Starts the service only while the notice is enabled. Disabling it here does not stop a
     * running service.
     */
    fun startSignService() {
        if (mDingDingNotice.enabled) {
            startService(Intent(this@DingDingSettingActivity, SignMasterService::class.java))
        }
    }

    /**
     * Enabled shows the collected label on a light gray pill with gray text. Disabled shows the
     * collect label in highlight color. Each state also sets its own pressed background, so the
     * press feedback matches the state.
     */
    fun updateFavoriteButton() {
        if (mDingDingNotice.enabled) {
            findViewById<TextView>(R.id.actionButton).text = "已收藏"
            findViewById<TextView>(R.id.actionButton).setTextColor(DensityUtils.getColor(R.color.text_gray))
            findViewById<TextView>(R.id.actionButton).background = DrawableUtils.getRadiusShape(40, R.color.light_gray)
            DrawableUtils.setStateBackground(findViewById<TextView>(R.id.actionButton), DrawableUtils.getRadiusShape(40, R.color.click))
        } else {
            findViewById<TextView>(R.id.actionButton).text = "收藏"
            findViewById<TextView>(R.id.actionButton).setTextColor(DensityUtils.getColor(R.color.highlight))
            findViewById<TextView>(R.id.actionButton).background = DrawableUtils.getRadiusShape(40, R.color.colorPrimary)
            DrawableUtils.setStateBackground(findViewById<TextView>(R.id.actionButton), DrawableUtils.getRadiusShape(40, R.color.light_gray))
        }
    }

    /**
     * Redraws all seven day buttons from their stored flags. onClick calls this after every click,
     * because any click may have flipped one of them.
     */
    fun refreshDayButtons() {
        applyDayStyle(findViewById(R.id.monday), mDingDingNotice.monday)
        applyDayStyle(findViewById(R.id.tuesday), mDingDingNotice.tuesday)
        applyDayStyle(findViewById(R.id.wednesday), mDingDingNotice.wednesday)
        applyDayStyle(findViewById(R.id.thursday), mDingDingNotice.thursday)
        applyDayStyle(findViewById(R.id.friday), mDingDingNotice.friday)
        applyDayStyle(findViewById(R.id.saturday), mDingDingNotice.saturday)
        applyDayStyle(findViewById(R.id.sunday), mDingDingNotice.sunday)
    }

    fun refreshWorkTimes() {
        // Zero-pads both fields, so an hour of 9 and a minute of 5 display as 09:05.
        findViewById<TextView>(R.id.timeOnWorkTextView).text = String.format("%02d:%02d", mDingDingNotice.onWorkHour, mDingDingNotice.onWorkMinute)
        findViewById<TextView>(R.id.timeOffWorkTextView).text = String.format("%02d:%02d", mDingDingNotice.offWorkHour, mDingDingNotice.offWorkMinute)
    }

    /**
     * Views are matched by identity against findViewById results. A day click flips that day's
     * flag. A time click opens a BaseDialog seeded with the current hour and minute, whose
     * listener receives this activity. The action button toggles enabled. Whatever branch runs,
     * the notice is then saved, the day buttons redrawn and the service started if enabled.
     */
    override fun onClick(v: View?) {
        when (v) {
            findViewById<TextView>(R.id.monday) -> {
                mDingDingNotice.monday = !mDingDingNotice.monday
            }
            findViewById<TextView>(R.id.tuesday) -> {
                mDingDingNotice.tuesday = !mDingDingNotice.tuesday
            }
            findViewById<TextView>(R.id.wednesday) -> {
                mDingDingNotice.wednesday = !mDingDingNotice.wednesday
            }
            findViewById<TextView>(R.id.thursday) -> {
                mDingDingNotice.thursday = !mDingDingNotice.thursday
            }
            findViewById<TextView>(R.id.friday) -> {
                mDingDingNotice.friday = !mDingDingNotice.friday
            }
            findViewById<TextView>(R.id.saturday) -> {
                mDingDingNotice.saturday = !mDingDingNotice.saturday
            }
            findViewById<TextView>(R.id.sunday) -> {
                mDingDingNotice.sunday = !mDingDingNotice.sunday
            }
            findViewById<TextView>(R.id.timeOnWorkTextView) -> {
                BaseDialog(this@DingDingSettingActivity, mDingDingNotice.onWorkHour, mDingDingNotice.onWorkMinute).let { baseDialog ->
                    baseDialog.setListener(OnWorkTimeListener(this@DingDingSettingActivity))
                    baseDialog.showAtLocation(findViewById<TextView>(R.id.timeOnWorkTextView), Gravity.BOTTOM, 0, 0)
                }
            }
            findViewById<TextView>(R.id.timeOffWorkTextView) -> {
                BaseDialog(this@DingDingSettingActivity, mDingDingNotice.offWorkHour, mDingDingNotice.offWorkMinute).let { baseDialog ->
                    baseDialog.setListener(OffWorkTimeListener(this@DingDingSettingActivity))
                    baseDialog.showAtLocation(findViewById<TextView>(R.id.timeOnWorkTextView), Gravity.BOTTOM, 0, 0)
                }
            }
            findViewById<TextView>(R.id.actionButton) -> {
                // Disabling removes the item from the repository. Enabling adds it, marks it as
                // added with the current time in milliseconds and saves the item through LitePal.
                if (mDingDingNotice.enabled) {
                    mDingDingNotice.enabled = false
                    signItem?.let {
                        SignItemRepository.removeSignItem(it)
                    }
                } else {
                    mDingDingNotice.enabled = true
                    signItem?.apply {
                        SignItemRepository.addSignItem(this)
                        this.isAdd = true
                        this.addTime = System.currentTimeMillis()
                        this.saveOrUpdate()
                    }
                }
                mDingDingNotice.saveOrUpdate()
                updateFavoriteButton()
            }
        }
        // This runs for every click, including clicks on the time fields, whose new values arrive
        // later through the dialog listeners rather than here.
        mDingDingNotice.saveOrUpdate()
        refreshDayButtons()
        startSignService()
    }

    companion object {
        /**
         * Extra key under which start passes the item as JSON and from which onCreate reads it
         * back.
         */
        const val INTENT_SIGN_ITEM: String = "intent_sign_item"

        /**
         * Serializes the item with Gson and launches the screen only when
         * BaseActivity.checkBeforeStart returns true. Otherwise the call does nothing.
         */
        fun start(context: Context, signItem: SignItem) {
            if (BaseActivity.checkBeforeStart()) {
                Intent(context, DingDingSettingActivity::class.java).apply {
                    this.putExtra(INTENT_SIGN_ITEM, Gson().toJson(signItem))
                }.let {
                    context.startActivity(it)
                }
            }
        }
    }
}
