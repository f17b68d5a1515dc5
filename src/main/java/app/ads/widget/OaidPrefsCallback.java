/*
 * Takes an OAID from VendorHelper and writes it through the shared editor with oaidMethod 2, then
 * logs it. apply writes asynchronously.
 */
package app.ads.widget;

import android.content.SharedPreferences;

import com.jalnotra.utils.LogUtils;
import com.jalnotra.device.oaid.VendorHelper;

public final class OaidPrefsCallback implements VendorHelper.OaidCallback {
    public SharedPreferences.Editor editor;

    public OaidPrefsCallback(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void saveOaid(String oaid) {
        // The value is written without any comparison to the stored one, unlike the listener that
        // sets oaidMethod 1.
        editor.putString("oaid", oaid);
        editor.putInt("oaidMethod", 2);
        editor.apply();
        LogUtils.log("wihtout_msa" + "#" + "oaid" + ":" + oaid);
    }

}
