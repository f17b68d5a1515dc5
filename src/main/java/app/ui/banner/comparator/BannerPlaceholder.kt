package app.ui.banner.comparator

/**
 * 标题 Section 的数据占位符
 *
 */
class BannerPlaceholder
