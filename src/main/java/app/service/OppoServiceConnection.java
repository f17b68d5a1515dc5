/*
 * Keeps an OppoServiceHelper's service field in step with an Android service binding: a connect
 * stores the binder wrapped by OppoStub.asInterface, and a disconnect sets the field back to null.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jalnotra.device.remote.OppoService.OppoStub;
import com.jalnotra.device.vendor.OppoServiceHelper;

public final class OppoServiceConnection implements ServiceConnection {
	public OppoServiceHelper helper;

	public OppoServiceConnection(OppoServiceHelper oppoServiceHelper) {
		helper = oppoServiceHelper;
	}

	@Override
	public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		helper.service = OppoStub.asInterface(iBinder);
	}

	@Override
	public final void onServiceDisconnected(ComponentName componentName) {
		// Code that reads helper.service sees null once the connection is lost.
		helper.service = null;
	}
}
