/*
 * Shared base activity whose companion gives every screen's start() a single gate to consult
 * before launching.
 */
package com.dravetec.master.base

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * Base of every screen. Being an RxLifecycle provider lets executeInActivity end a stream when the
 * activity is destroyed.
 */
open class BaseActivity : RxAppCompatActivity() {
    companion object {
        /**
         * Consulted by every start() companion; a screen is opened only when this returns true.
         */
        fun checkBeforeStart(): Boolean {
            return true
        }
    }
}
