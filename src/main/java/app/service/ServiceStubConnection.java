/*
 * Stores the binder of a connected Android service in a ServiceHolder, wrapped in a new
 * InterfaceProxy that holds the binder; a disconnect leaves the stored proxy in place.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jalnotra.device.remote.RemoteService.Stub.InterfaceProxy;
import com.jalnotra.device.vendor.ServiceHolder;

public final class ServiceStubConnection implements ServiceConnection {
	public ServiceHolder holder;

	public ServiceStubConnection(ServiceHolder serviceHolder) {
		holder = serviceHolder;
	}

	@Override
	public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		// Each connect replaces any proxy stored by an earlier one.
		holder.service = new InterfaceProxy(iBinder);
	}

	@Override
	public final void onServiceDisconnected(ComponentName componentName) {
	}
}
