/*
 * Redirects LitePal's saveOrUpdate to the one existing row by borrowing its id before the normal
 * save runs.
 */
package com.dravetec.master.bean

import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

/**
 * A model kept as a single stored row: saving an unsaved instance overwrites that row instead of
 * adding a second one.
 */
open class SingletonLitePalSupport : LitePalSupport() {
    override fun saveOrUpdate(vararg conditions: String): Boolean {
        // An id of 0 marks an unsaved instance; if no row exists yet it stays 0 and the save
        // inserts.
        if (baseObjId == 0L) {
            baseObjId = LitePal.findFirst(javaClass, false)?.baseObjId ?: 0L
        }
        return super.saveOrUpdate(*conditions)
    }
}
