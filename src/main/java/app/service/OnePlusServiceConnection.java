/*
 * Keeps a OnePlusServiceHelper's service field in step with an Android service binding: a connect
 * stores the binder wrapped by OnePlusStub.asInterface, and a disconnect sets the field back to
 * null.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jalnotra.device.remote.OnePlusService.OnePlusStub;
import com.jalnotra.device.vendor.OnePlusServiceHelper;

public final class OnePlusServiceConnection implements ServiceConnection {
	public OnePlusServiceHelper helper;

	public OnePlusServiceConnection(OnePlusServiceHelper onePlusServiceHelper) {
		helper = onePlusServiceHelper;
	}

	@Override
	public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		helper.service = OnePlusStub.asInterface(iBinder);
	}

	@Override
	public final void onServiceDisconnected(ComponentName componentName) {
		// Code that reads helper.service sees null once the connection is lost, until the next
		// connect.
		helper.service = null;
	}
}
