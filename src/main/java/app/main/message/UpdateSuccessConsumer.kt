/*
 * Always shows a data-update success toast, whatever Boolean is emitted, false or null included.
 */
package app.main.message

import android.widget.Toast
import io.reactivex.functions.Consumer
import com.dravetec.master.module.main.MainActivity

class UpdateSuccessConsumer(private val activity: MainActivity) : Consumer<Boolean?> {
    override fun accept(aBoolean: Boolean?) {
        Toast.makeText(activity, "更新数据成功", Toast.LENGTH_SHORT).show()
    }
}
