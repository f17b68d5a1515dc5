/*
 * Stores one sign item through LitePal. Every field has a non-null default, so a new SignItem
 * starts with empty strings and zeros. equals and hashCode draw on the same 13 server fields,
 * which keeps equal items at equal hashes.
 */
package com.dravetec.master.bean

import org.litepal.crud.LitePalSupport

/**
 * A sign item: a row of the server's SignItem table, and once added, a row of the user's own list.
 */
class SignItem : LitePalSupport() {
    var uid: Int = 0
    var idx: Int = 0
    var title: String = ""
    var summary: String = ""
    var icon: String = ""
    var description: String = ""
    var tag: String = ""
    var signType: String = ""
    var packageName: String = ""
    var appName: String = ""
    var category: String = ""
    var totalAdd: Int = 0
    var totalSign: Int = 0

    // Local state, never sent by the server
    var myCount: Int = 0
    var addTime: Long = 0
    var isAdd: Boolean = false

    /**
     * Copies the server's fields; the local state stays.
     */
    fun parse(item: SignItem) {
        uid = item.uid
        idx = item.idx
        title = item.title
        summary = item.summary
        icon = item.icon
        description = item.description
        tag = item.tag
        signType = item.signType
        packageName = item.packageName
        appName = item.appName
        category = item.category
        totalAdd = item.totalAdd
        totalSign = item.totalSign
    }

    /**
     * Compares the fields that parse copies, so a fresh server copy equals the stored item
     * unless the server changed it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match: an instance of a subclass never equals a SignItem, even with
        // identical fields.
        if (javaClass != other?.javaClass) return false
        other as SignItem
        // These are mutable vars, so changing one after the item is put into a HashSet or used as
        // a map key leaves it in the wrong bucket.
        if (uid != other.uid) return false
        if (idx != other.idx) return false
        if (title != other.title) return false
        if (summary != other.summary) return false
        if (icon != other.icon) return false
        if (description != other.description) return false
        if (tag != other.tag) return false
        if (signType != other.signType) return false
        if (packageName != other.packageName) return false
        if (appName != other.appName) return false
        if (category != other.category) return false
        if (totalAdd != other.totalAdd) return false
        if (totalSign != other.totalSign) return false
        return true
    }

    /**
     * Folds the 13 fields with the usual 31 multiplier, and Int overflow simply wraps. Example:
     * uid 1 and idx 2 give 31 * 1 + 2 = 33, then a title of "a" (hash 97) gives 31 * 33 + 97 =
     * 1120.
     */
    override fun hashCode(): Int {
        var result = uid
        result = 31 * result + idx
        result = 31 * result + title.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + signType.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + appName.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + totalAdd
        result = 31 * result + totalSign
        return result
    }
}
