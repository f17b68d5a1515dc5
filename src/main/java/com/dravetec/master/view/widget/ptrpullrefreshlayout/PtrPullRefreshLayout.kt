/*
 * Adds two named wrappers to the library frame: stopRefresh calls refreshComplete, and
 * setEnablePull sets isEnabled.
 */
package com.dravetec.master.view.widget.ptrpullrefreshlayout

import android.content.Context
import android.util.AttributeSet

/**
 * The alias keeps the backquoted in package name out of the class header.
 */
typealias PtrFrameLayout = `in`.srain.cube.views.ptr.PtrFrameLayout

/**
 * Pull-to-refresh frame of the flow lists, on Ultra-PTR. The header comes from setHeaderView and
 * the refresh from setPtrHandler; a disabled layout passes every touch on to its content.
 */
class PtrPullRefreshLayout(context: Context, attrs: AttributeSet?) : PtrFrameLayout(context, attrs) {

    fun stopRefresh() {
        refreshComplete()
    }

    fun setEnablePull(enable: Boolean) {
        isEnabled = enable
    }
}
