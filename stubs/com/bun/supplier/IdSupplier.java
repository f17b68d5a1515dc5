// Stands in for the MSA OAID SDK's IdSupplier (com.bun.supplier): the device's ids.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
