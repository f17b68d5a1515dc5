// Stands in for the ad SDK's AdInfo (com.jalnotra.bean): the ad an event is about, here only a type.
package com.jalnotra.bean;

public class AdInfo {
}
