// Stands in for LitePal's FluentQuery (org.litepal:core): the where/order/limit chains this app writes.
package org.litepal;

import org.litepal.crud.DataHandler;

import java.util.List;

public class FluentQuery {
    String[] conditions;
    private String order;
    private String limit;

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    /** isEager also loads the lists of associated models. */
    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        return DataHandler.find(modelClass, conditions, order, limit, isEager);
    }
}
