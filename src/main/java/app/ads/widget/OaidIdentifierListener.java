/*
 * Receives the OAID result callback. When the OAID is supported and differs from the stored oaid,
 * it saves the new value with oaidMethod 1 through the shared editor and logs it.
 */
package app.ads.widget;

import android.content.SharedPreferences;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.jalnotra.utils.LogUtils;

public final class OaidIdentifierListener implements IIdentifierListener {
    public String oaid;
    public SharedPreferences.Editor editor;
    public OaidIdentifierListener(String oaid, SharedPreferences.Editor editor) {
        this.oaid = oaid;
        this.editor = editor;
    }

    @Override
    public final void OnSupport(boolean supported, IdSupplier supplier) {
        try {
            // Equal values skip the write. A null stored oaid throws NullPointerException, which
            // the catch below swallows, so nothing is saved.
            if (supported && !this.oaid.equals(supplier.getOAID())) {
                this.editor.putString("oaid", supplier.getOAID());
                this.editor.putInt("oaidMethod", 1);
                this.editor.apply();
                LogUtils.log("获取新的oaid:" + supplier.getOAID());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
