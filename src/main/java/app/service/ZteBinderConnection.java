/*
 * Passes the binder of a connected Android service to a ZteServiceHelper by putting it on that
 * helper's binderQueue, where other code can take it; a disconnect does nothing.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jalnotra.device.vendor.ZteServiceHelper;

public final class ZteBinderConnection implements ServiceConnection {
	public ZteServiceHelper helper;

	public ZteBinderConnection(ZteServiceHelper zteServiceHelper) {
		helper = zteServiceHelper;
	}

	@Override
	public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		try {
			// Any exception from put is printed and swallowed, so the binder is then not
			// delivered.
			helper.binderQueue.put(iBinder);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName componentName) {
	}
}
