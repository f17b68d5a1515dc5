// Stands in for the ad SDK's AdInfo (com.jalnotra.e): the ad an event is about, here only a type.
package com.jalnotra.e;

public class AdInfo {
}
