/*
 * Holds string constants shared across the app: model names, Chinese display labels for the kinds
 * of sign-in and banner position, and a release-mode flag.
 */
package app.config

object AppConstants {
    val MODEL_SIGN_ITEM = "SignItem"
    val MODEL_BANNER = "Banner"
    val MODEL_SETTING = "Setting"
    val MODEL_REPORT = "Report"
    val MODEL_NOTICE = "Notice"
    val MODEL_MESSAGE = "Message"

    const val UNKNOWN = "未知"

    const val SIGN_WE_CHAT_GZH = "公众号"
    const val SIGN_WE_CHAT_XCX = "小程序"
    const val SIGN_APP = "APP"
    const val SIGN_COMPONENT_NAME = "组件"
    const val SIGN_INTENT_URI = "intent"
    const val SIGN_DING_DING = "钉钉"
    const val SIGN_KOU_LING = "口令"

    const val BANNER_TYPE_RECOMMEND = "推荐"
    const val BANNER_TYPE_TOP = "顶部"
    /**
     * This reuses UNKNOWN, so an unknown banner type equals the generic unknown label.
     */
    const val BANNER_TYPE_UNKNOWN = UNKNOWN

    const val IS_RELEASE_MODE = true
}
