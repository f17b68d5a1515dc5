/*
 * Shows a toast saying whether the data update succeeded. Only on success does it record the
 * current time as the main activity's last refresh time.
 */
package app.main.message

import android.widget.Toast
import io.reactivex.functions.Consumer
import com.dravetec.master.module.main.MainActivity

class UpdateResultConsumer(private val activity: MainActivity) : Consumer<Boolean> {
    override fun accept(success: Boolean) {
        Toast.makeText(activity, "更新数据" + if (success) "成功" else "失败", Toast.LENGTH_SHORT).show()
        if (success) {
            activity.mLastRefreshTime = System.currentTimeMillis()
        }
    }
}
