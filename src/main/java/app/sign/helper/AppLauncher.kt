/*
 * Launches sign-in targets and keeps a cached list of home-screen shortcuts that some targets
 * need. startAction picks a route from the SignItem's signType, calls one of the start or launch
 * helpers, and wraps the Boolean result in an Observable. For "公众号" it returns a
 * ShortcutLaunchObservable instead; that observable reads shortItemList, refills it through
 * initShortItemList, and passes a match to launchShortcut. Most helpers check the package with
 * checkAppExist first and show a Toast when it is missing. The remaining methods register the
 * broadcast receiver, start the background service and open URLs.
 */
package app.sign.helper

import android.content.ComponentName
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.widget.Toast
import app.ding.sign.SignChecker
import app.shortcut.ShortcutItem
import com.dravetec.master.bean.SignItem
import com.dravetec.master.module.ding.DingDingOpenActivity
import com.dravetec.master.receiver.SignMasterReceiver
import com.dravetec.master.service.SignMasterService
import io.reactivex.Observable

object AppLauncher {

    /**
     * Filled only by initShortItemList, which clears it and then appends the rows it read, so it
     * stays empty until that method has run.
     */
    val shortItemList = ArrayList<ShortcutItem>()

    /**
     * Only shortcuts whose intent carries a "shortcut_id" extra are launched. The id is copied
     * into two extras of a new intent aimed at a fixed LauncherUI activity of com.tencent.mm.
     * Returns false for a null intent or a missing extra, and true once startActivity returns.
     */
    fun launchShortcut(context: Context, shortcutItem: ShortcutItem): Boolean {
        shortcutItem.intent?.let {
            if (it.hasExtra("shortcut_id")) {
                val wcIntent = Intent()
                wcIntent.action = "com.tencent.mm.action.BIZSHORTCUT"
                wcIntent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TOP removes
                // activities above an existing instance of the target.
                wcIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                wcIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                wcIntent.putExtra("LauncherUI.From.Biz.Shortcut", true)
                wcIntent.putExtra("app_shortcut_custom_id", shortcutItem.intent?.getStringExtra("shortcut_id"))
                wcIntent.putExtra("LauncherUI.Shortcut.Username", shortcutItem.intent?.getStringExtra("shortcut_id"))
                wcIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(wcIntent)
                return true
            }
        }

        return false
    }

    /**
     * 获取设备上已安装的应用程序包名列表
     */
    fun checkAppExist(context: Context, packageName: String): Boolean {
        val pm = context.packageManager

        // Builds the full list of installed package names and searches it linearly. The answer
        // covers only the packages the system lets this app see.
        val packages = pm.getInstalledPackages(0)
        val packageNames =
            packages.mapTo(ArrayList(packages.size)) { it.packageName }
        return packageNames.contains(packageName)
    }

    /**
     * 初始化快捷方式列表
     */
    fun initShortItemList(context: Context) {
        shortItemList.clear()
        var favoritesUri = "content://"
        val homeIntent = Intent(Intent.ACTION_MAIN)
        homeIntent.addCategory(Intent.CATEGORY_HOME)
        val res = context.packageManager.resolveActivity(homeIntent, 0)
        var launcher = ""
        res?.activityInfo?.let {
            // When the resolved home activity belongs to "android", as the system chooser does,
            // launcher stays blank and the URI has no package before ".settings".
            if (res.activityInfo.packageName != "android") {
                launcher = res.activityInfo.packageName
            }
        }
        favoritesUri = "$favoritesUri$launcher.settings/favorites"
        val cr = context.contentResolver
        val shortcutItems = ArrayList<ShortcutItem>()
        try {
            // Columns are read by position (0 shortcut, 1 title, 2 intent URI), so this depends on
            // the provider's column order. Rows with any null value are skipped.
            val query = cr.query(Uri.parse(favoritesUri), null, null, null, null)
            if (query != null) {
                if (query.moveToFirst()) {
                    do {
                        val shortcut = query.getString(0)
                        val title = query.getString(1)
                        val intentUri = query.getString(2)
                        if (shortcut != null && title != null && intentUri != null) {
                            // A malformed intent URI throws here. The catch below then abandons
                            // the remaining rows.
                            val intent = Intent.parseUri(intentUri, 0)
                            shortcutItems.add(ShortcutItem(shortcut, title, intent))
                        }
                    } while (query.moveToNext())
                }
                query.close()
            }
        } catch (e: Exception) {
            Logger.log(e)
        }
        // This runs after a caught exception too, so rows parsed before the failure are kept.
        shortItemList.addAll(shortcutItems)
    }

    /**
     * 注册广播
     */
    fun registerReceiver(context: Context) {
        // Each call registers a separate SignMasterReceiver instance for the actions below.
        val intentFilter = IntentFilter()

        intentFilter.addAction("action_ding_ding_sign")
        //开机启动
        intentFilter.addAction(Intent.ACTION_BOOT_COMPLETED)
        //解锁事件，只能通过动态注册的方式接收此广播。
        intentFilter.addAction(Intent.ACTION_USER_PRESENT)
        //屏幕点亮事件，同样只能通过动态注册的方式接收此广播。
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        // TIME_TICK arrives once a minute and only reaches receivers registered at runtime, as
        // here.
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        //外部设备挂载
        intentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED)
        intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED)
        intentFilter.addAction(Intent.ACTION_MEDIA_EJECT)
        context.registerReceiver(SignMasterReceiver(), intentFilter)
    }

    /**
     * Every type except "公众号" launches synchronously during this call. Any exception is turned
     * into a Toast and false, so the returned Observable holds one Boolean and does not error. The
     * meaning of item.tag depends on the type: an intent URI, a "package/suffix" component, a
     * schema, text to copy, or a title fragment.
     */
    fun startAction(context: Context, item: SignItem): Observable<Boolean> {

        /*
         * 多种跳转方式
         */
        var result = true
        try {
            when (item.signType) {
                "intent" -> {
                    result = startByIntentUri(context, item.tag)
                }
                "组件" -> {
                    result = startByComponentName(context, item.tag, item.appName)
                }
                "APP" -> {
                    result = WebViewUtils.jumpSchema(context, item.tag, item.packageName, item.appName)
                }
                "口令" -> {
                    // The clip is set before launchApp runs, so it stays on the clipboard even
                    // when launchApp returns false.
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText("Label", item.tag)
                    clipboard?.setPrimaryClip(clip)
                    result = launchApp(context, item.packageName, item.appName)
                }
                "公众号" -> {
                    // Returned without subscribing, so the lookup, any list refresh and the launch
                    // run on each subscription. Exceptions thrown there are outside this try
                    // block.
                    return Observable.unsafeCreate(ShortcutLaunchObservable(item.tag, context))
                }
                "钉钉" -> result = startDingDing(context)

                "小程序" -> result = launchWeChat(context)

                else -> {
                    Toast.makeText(context, "无法识别跳转链接，请更新版本", Toast.LENGTH_SHORT).show()
                    result = false
                }
            }
        } catch (e: Exception) {
            Toast.makeText(context, "无法识别跳转链接，或未安装应用", Toast.LENGTH_SHORT).show()
            result = false
        }

        return Observable.just(result)
    }

    fun startByComponentName(context: Context, componentString: String, appName: String): Boolean {

        // The class name is the package with the part after "/" appended verbatim; for example,
        // "a.b/.Main" gives ComponentName("a.b", "a.b.Main"). An installed package with no "/"
        // throws at the second split, before the try, and the exception reaches startAction's
        // catch.
        val packageName = componentString.split("/")[0]
        if (!checkAppExist(context, packageName)) {
            Toast.makeText(context, "请先安装$appName", Toast.LENGTH_SHORT).show()
            return false
        }

        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val className = StringBuilder(packageName).append(componentString.split("/")[1]).toString()
        intent.setComponent(ComponentName(packageName, className))

        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            Logger.log(e)
            false
        }

    }

    fun startByIntentUri(context: Context, uri: String): Boolean {
        // Parse failures and start failures both propagate to the caller. A parsed intent is
        // started without extra flags.
        val appIntent = Intent.parseUri(uri, 0)
        appIntent?.let {
            context.startActivity(appIntent)
            return true
        }

        return false
    }

    /**
     * Delegates to WebViewUtils.jumpSchema with a fixed scheme URL, package and display name, and
     * returns its result.
     */
    fun startDingDing(context: Context): Boolean {
        return WebViewUtils.jumpSchema(
            context,
            "dingtalk://qr.dingtalk.com/ding/home.html",
            "com.alibaba.android.rimet",
            "钉钉"
        )
    }

    /**
     * Starts DingDingOpenActivity in a new task so a non-Activity context works. Start failures
     * are not caught here.
     */
    fun startOpenDingDingActivity(context: Context) {
        Logger.log("startDingDingActivity")
        val intent = Intent(context, DingDingOpenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun startSignMasterServices(context: Context) {
        // From Android O the service is started in the foreground, so it must call startForeground
        // within the system's time limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(Intent(context, SignMasterService::class.java))
        } else {
            context.startService(Intent(context, SignMasterService::class.java))
        }
    }

    fun startWithBrowser(context: Context, url: String) {

        // Empty or blank URLs are ignored. A parse or start failure, such as no app handling
        // ACTION_VIEW, is only logged.
        if (url.isNotEmpty() && url.isNotBlank())
            try {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            } catch (e: Exception) {
                Logger.log(e)
            }

    }

    /**
     * Opens the main LauncherUI activity of com.tencent.mm after the install check. A missing
     * package gives a Toast and false; a failed start is logged and gives false.
     */
    fun launchWeChat(context: Context): Boolean {
        if (!AppLauncher.checkAppExist(context, "com.tencent.mm")) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return false
        }

        val intent = Intent()
        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.component = cmp
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            Logger.log(e)
            false
        }

    }

    fun launchApp(context: Context, packageName: String, appName: String): Boolean {

        if (!AppLauncher.checkAppExist(context, packageName)) {
            Toast.makeText(context, "请先安装$appName", Toast.LENGTH_SHORT).show()
            return false
        }

        val pm = context.packageManager
        // A package with no launcher entry returns null and gets the same install Toast. The
        // startActivity below is unguarded, so its exceptions reach startAction's catch.
        var intent = pm.getLaunchIntentForPackage(packageName)
        if (intent == null) {
            Toast.makeText(context, "请先安装$appName", Toast.LENGTH_SHORT).show()
            return false
        }

        context.startActivity(intent)
        return true
    }
}
