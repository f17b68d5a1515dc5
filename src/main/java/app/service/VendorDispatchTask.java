/*
 * Picks a vendor service helper by the manufacturer name that VendorHelper.getManufacturer
 * reports, builds it on the stored context and binds it to helper.serviceAction. The name is
 * upper-cased before each comparison, so matching ignores case. ZTE, FERRMEOS and SSUI devices all
 * bind through ZteServiceHelper; the last two also match when isFerrmeOsDevice or isSsuiDevice
 * returns true. When no branch matches, nothing is bound.
 */
package app.service;

import android.content.Context;

import com.jalnotra.device.vendor.AsusServiceHelper;
import com.jalnotra.device.vendor.HuaweiServiceHelper;
import com.jalnotra.device.vendor.OnePlusServiceHelper;
import com.jalnotra.device.vendor.OppoServiceHelper;
import com.jalnotra.device.vendor.SamsungServiceHelper;
import com.jalnotra.device.vendor.VendorHelper;
import com.jalnotra.device.vendor.ZteServiceHelper;

public final class VendorDispatchTask implements Runnable {
	public VendorHelper helper;

	public Context context;

	public VendorDispatchTask(VendorHelper vendorHelper, Context context) {
		this.helper = vendorHelper;
		this.context = context;
	}

	@Override
	public final void run() {
		// getManufacturer is called again in each branch; for example "Samsung" becomes "SAMSUNG",
		// fails the ASUS test and matches the second branch.
		if ("ASUS".equals(VendorHelper.getManufacturer(helper).toUpperCase())) {
			new AsusServiceHelper(context).bind(helper.serviceAction);
		} else if ("SAMSUNG".equals(VendorHelper.getManufacturer(helper).toUpperCase())) {
			new SamsungServiceHelper(context).bind(helper.serviceAction);
		} else if ("HUAWEI".equals(VendorHelper.getManufacturer(helper).toUpperCase())) {
			new HuaweiServiceHelper(context).bind(helper.serviceAction);
		} else if ("OPPO".equals(VendorHelper.getManufacturer(helper).toUpperCase())) {
			new OppoServiceHelper(context).bind(helper.serviceAction);
		} else if ("ONEPLUS".equals(VendorHelper.getManufacturer(helper).toUpperCase())) {
			new OnePlusServiceHelper(context).bind(helper.serviceAction);
		} else if ("ZTE".equals(VendorHelper.getManufacturer(helper).toUpperCase())) {
			new ZteServiceHelper(context).bind(helper.serviceAction);
		} else if ("FERRMEOS".equals(VendorHelper.getManufacturer(helper).toUpperCase()) || helper.isFerrmeOsDevice()) {
			new ZteServiceHelper(context).bind(helper.serviceAction);
		} else if ("SSUI".equals(VendorHelper.getManufacturer(helper).toUpperCase()) || helper.isSsuiDevice()) {
			new ZteServiceHelper(context).bind(helper.serviceAction);
		}
	}
}
