// Stands in for the ad SDK's ServiceHolder (com.jalnotra.device.vendor): holds a bound vendor id service.
package com.jalnotra.device.vendor;

import com.jalnotra.device.remote.RemoteService;

public class ServiceHolder {
    public RemoteService service;
}
