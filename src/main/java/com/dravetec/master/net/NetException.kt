package com.dravetec.master.net

/**
 * 网络异常类
 */
class NetException(val msg : String , val code : Int, val toast : String = "") : Exception("code = $code, msg = $msg"){

    /**
     * 未指定 code 时使用 -1
     */
    constructor(msg: String , toast : String = "") : this(msg,-1,toast)
}
