/*
 * Home screen listing banner data and sign items, with buttons leading to the square, settings and
 * messages. onCreate handles the first-launch redirect, styles the buttons, and registers one
 * binder per item class on a FlowAdapter. It then hands each repository or settings observable to
 * executeInActivity together with a consumer that reacts to the result. onResume rebuilds the list
 * from cached repository data, refreshes items and banners together only when BannerRepository
 * says so, and asks for the new-message count. refreshItems is the single place that rebuilds the
 * list and reattaches the action listeners, and the banner-ad callbacks show or hide bannerLayout.
 */
package com.dravetec.master.module.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.AdHelper
import app.config.RxExtensions.executeInActivity
import app.main.message.BannerCombineFunction
import app.main.message.MainRefreshConsumer
import app.main.message.MessageDotConsumer
import app.main.message.NoticeConsumer
import app.main.message.RefreshBooleanConsumer
import app.main.message.RefreshCallback
import app.main.message.SettingUpdateConsumer
import app.main.message.ShortListObservable
import app.main.message.SignCallback
import app.main.message.SilentBooleanConsumer
import app.main.message.UpdateResultConsumer
import app.main.message.UpdateSuccessConsumer
import app.ui.banner.adapter.BannerAdapter
import app.ui.banner.adapter.SectionTitleAdapter
import app.sign.core.module.home.adapter.SignItemBinder
import app.ui.banner.comparator.BannerPlaceholder
import app.setting.SettingManager
import app.sign.helper.DensityUtils
import app.sign.helper.DrawableUtils
import app.sign.helper.Logger
import app.sign.repo.BannerRepository
import app.sign.repo.MessageRepository
import app.sign.repo.SignItemRepository
import app.client.core.view.widget.adapter.FlowAdapter
import io.reactivex.Observable
import com.jalnotra.open.BannerManager
import com.jalnotra.open.interfaces.AdViewBannerListener
import com.dravetec.master.R
import com.dravetec.master.base.BaseActivity
import com.dravetec.master.bean.SignItem
import com.dravetec.master.module.main.bean.MainBannerBean
import com.dravetec.master.module.message.MessageListActivity
import com.dravetec.master.module.setting.SettingActivity
import com.dravetec.master.module.square.SignSquareActivity
import kotlinx.android.synthetic.main.activity_main.*
import java.util.concurrent.TimeUnit

/**
 * The activity registers itself as click listener on its buttons and as listener of the banner ad.
 */
class MainActivity : BaseActivity(), View.OnClickListener, AdViewBannerListener {

    /**
     * Stays null unless mainBannerAdSwitch is 1, in which case onAdReceived does nothing.
     */
    var bannerManager: BannerManager? = null

    /**
     * Compared against the current time in refreshSignItems. At 0 the difference is huge, so a
     * call made while it is still 0 takes the full-refresh branch.
     */
    var mLastRefreshTime = 0L//上次刷新时间

    companion object {
        fun start(context: Context) {
            // The activity is launched only when checkBeforeStart() returns true, otherwise the
            // call does nothing.
            if (checkBeforeStart()) {
                context.startActivity(Intent(context, MainActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //第一次打开app
        if (SignItemRepository.signItems.size == 0 && SettingManager.settingData.isFirstOpen) {
            SignSquareActivity.start(this)//打开签到广场
        }
        //标记为非首次打开
        SettingManager.settingData.run {
            isFirstOpen = false
            saveOrUpdate()
        }
        setContentView(R.layout.activity_main)
        goSquareButton.background = DrawableUtils.getRadiusShape(40, R.color.colorPrimary)
        messageRedDot.background = DrawableUtils.getRadiusShape(DensityUtils.dp2px(3), R.color.status_error)
        DrawableUtils.setStateBackground(goSquareButton, DrawableUtils.getRadiusShape(40, R.color.status_click))
        DrawableUtils.setStateBackground(settingButton, DrawableUtils.getRadiusShape(DensityUtils.dp2px(18), R.color.status_click))
        DrawableUtils.setStateBackground(squareButton, DrawableUtils.getRadiusShape(DensityUtils.dp2px(18), R.color.status_click))
        DrawableUtils.setStateBackground(messageButton, DrawableUtils.getRadiusShape(DensityUtils.dp2px(18), R.color.status_click))
        goSquareButton.setOnClickListener(this)
        settingButton.setOnClickListener(this)
        squareButton.setOnClickListener(this)
        messageButton.setOnClickListener(this)
        promptImageView.setOnClickListener(this)
        // mAdapter is initialised at construction, before onCreate runs, so it is usable here even
        // though it is declared further down.
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // refreshItems may only put these three classes into the list, since each list item needs
        // a registered binder.
        mAdapter.register(SignItem::class.java, SignItemBinder(this))
        mAdapter.register(MainBannerBean::class.java, BannerAdapter())
        mAdapter.register(BannerPlaceholder::class.java, SectionTitleAdapter())
        ShortListObservable(this).run {
            executeInActivity(Observable.unsafeCreate(this), this@MainActivity, SilentBooleanConsumer)
        }
        executeInActivity(SignItemRepository.updateObservable, this, RefreshBooleanConsumer(this))
        SettingManager.settingData.run {
            // refreshTime is saved before the request is issued, so the attempt is recorded even
            // if the fetch fails.
            if (SettingManager.needUpdate(this) || minVersionCode > 8) {
                //获取并更新配置
                refreshTime = System.currentTimeMillis()
                saveOrUpdate()
                executeInActivity(SettingManager.getSettingFromServer(), this@MainActivity, SettingUpdateConsumer(this@MainActivity, this))
            }
        }
        //更新打开记录
        SettingManager.settingData.run {
            // Repeats the first-open clear, and also stores this launch time in lastOpenAppTime.
            isFirstOpen = false
            lastOpenAppTime = System.currentTimeMillis()
            saveOrUpdate()
        }
        executeInActivity(MessageRepository.getNotice(), this, NoticeConsumer(this))
        // The banner is created only when the switch equals exactly 1, and this activity receives
        // its callbacks.
        if (SettingManager.settingData.mainBannerAdSwitch == 1) bannerManager = AdHelper.createBannerAd(this).also { it.setBannerListener(this) }
    }

    private val mAdapter = FlowAdapter()
    /**
     * Built once and reassigned to the binders on every refreshItems call.
     */
    private val signActionListener = SignCallback(this)
    private val refreshListener = RefreshCallback(this)

    override fun onResume() {
        super.onResume()
        // Always redraws from cached data first. The network refresh below runs only when
        // BannerRepository.needUpdate() is true.
        refreshItems()
        if (BannerRepository.needUpdate()) {
            // zipWith waits for one emission from each source and merges the pair through
            // BannerCombineFunction before MainRefreshConsumer sees it.
            executeInActivity(
                SignItemRepository.refreshSignItem().zipWith(
                    BannerRepository.bannerItems,
                    BannerCombineFunction
                ),
                this,
                MainRefreshConsumer(this)
            )
        }
        //获取新消息数
        executeInActivity(MessageRepository.getNewMessageCount(), this, MessageDotConsumer(this))
    }

    fun refreshItems() {
        // The order is an optional banner, one BannerPlaceholder, then the sign items. With no
        // banner and three items the list is [placeholder, a, b, c] and the prompt is hidden. With
        // no items it is [placeholder] and the prompt shows.
        val newSignItems = ArrayList<Any>().apply {
            //广告数据
            BannerRepository.bannerItem.takeUnless { it.isEmpty() }?.run {
                add(this)
            }
            //区域
            add(BannerPlaceholder())
            //签到列表数据
            SignItemRepository.signItems.toList().takeUnless { it.isEmpty() }?.run {
                addAll(this)
                promptView.visibility = View.GONE//引导
            } ?: kotlin.run {
                promptView.visibility = View.VISIBLE//引导
            }

        }
        mAdapter.setItems(newSignItems)
        mAdapter.notifyDataSetChanged()
        // The listeners are set on every registered binder instance each time, so binders keep
        // working after the list is rebuilt.
        mAdapter.typePool.itemViewBinders.forEach {
            when (it) {
                is SignItemBinder -> {
                    it.onActionListener = signActionListener
                }
                is SectionTitleAdapter -> {
                    it.onActionListener = refreshListener

                }
            }
        }
    }

    /**
     * 刷新签到
     */
    fun refreshSignItems() {
        // 1200000 ms is 20 minutes. If the last refresh was 5 minutes ago, 300000 ≤ 1200000, so
        // success is reported after a 1-second delay and no request is made.
        if (System.currentTimeMillis() - mLastRefreshTime <= 1200000L) {//刚刚刷新过,20分钟内不重复刷新
            executeInActivity(
                Observable.just(true).delay(1000L, TimeUnit.MILLISECONDS),
                this,
                UpdateSuccessConsumer(this)
            )
        } else {//超过20分钟,重新刷新
            executeInActivity(SignItemRepository.refreshSignItem(), this, UpdateResultConsumer(this))
        }
    }

    override fun onAdDisplayed() {
    }

    /**
     * Hides the banner area on failure and logs the message.
     */
    override fun onAdFailedReceived(msg: String?) {
        bannerLayout.visibility = View.GONE
        Logger.log("onAdFailedReceived: $msg")
    }

    override fun onAdClosed() {
    }

    override fun onAdReceived() {
        // Does nothing while bannerManager is null. Otherwise the ad's layout is added to
        // bannerLayout and the area is shown.
        bannerManager?.run {
            bannerLayout.addView(getBannerLayout())
            bannerLayout.visibility = View.VISIBLE
        }
    }

    override fun onAdClicked() {
    }

    override fun onClick(v: View?) {
        // The prompt image and both square buttons share one target. A null view or any other view
        // matches no branch and is ignored.
        when (v) {
            promptImageView, squareButton, goSquareButton -> {
                SignSquareActivity.start(this)
            }
            settingButton -> {
                SettingActivity.start(this)
            }
            messageButton -> {
                MessageListActivity.start(this)
            }
        }
    }

}
