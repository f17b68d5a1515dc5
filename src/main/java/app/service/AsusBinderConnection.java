/*
 * Passes the binder of a connected Android service to an AsusServiceHelper by putting it on that
 * helper's binderQueue, where other code can take it; a disconnect does nothing.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jalnotra.device.vendor.AsusServiceHelper;

public final class AsusBinderConnection implements ServiceConnection {
	public AsusServiceHelper helper;

	public AsusBinderConnection(AsusServiceHelper asusServiceHelper) {
		helper = asusServiceHelper;
	}

	@Override
	public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		try {
			// Any exception from put is printed and swallowed, so in that case the binder never
			// reaches the helper.
			helper.binderQueue.put(iBinder);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName componentName) {
	}
}
