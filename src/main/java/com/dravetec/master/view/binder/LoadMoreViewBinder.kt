/*
 * Draws the footer row of a RecyclerView list, a MultiType ItemViewBinder that shows one of four
 * load states. onCreateViewHolder inflates the row, and onBindViewHolder records the holder in
 * currentHolder before delegating to the holder's bindData. The binder-level bindData and
 * setOnClickListener act only on that most recently bound holder, so they do nothing until a first
 * bind has happened.
 */
package com.dravetec.master.view.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import com.dravetec.master.R
import com.dravetec.master.view.widget.LoadingTextView

class LoadMoreViewBinder : ItemViewBinder<LoadMoreViewBinder.LoadMoreItem, LoadMoreViewBinder.LoadMoreViewHolder>() {
    enum class LoadMoreStatus {
        Loading, NoMore, Error, Finish
    }

    /**
     * status is mutable, so a caller can change the state of the same item and bind it again.
     */
    data class LoadMoreItem(var status: LoadMoreStatus = LoadMoreStatus.Loading)

    /**
     * Null until the first bind; later binds replace it, so only one row is reachable from
     * outside.
     */
    private var currentHolder: LoadMoreViewHolder? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LoadMoreViewHolder {
        val view = inflater.inflate(R.layout.item_load_more, parent, false)
        return LoadMoreViewHolder(view)
    }

    override fun onBindViewHolder(holder: LoadMoreViewHolder, item: LoadMoreItem) {
        // Saved before binding so that later calls to bindData and setOnClickListener reach this
        // row.
        currentHolder = holder
        holder.bindData(item)
    }

    /**
     * Updates the bound row's views directly, without an adapter notify; a no-op while
     * currentHolder is null.
     */
    fun bindData(item: LoadMoreItem) {
        currentHolder?.bindData(item)
    }

    /**
     * Attached to the row's root view; if this is called before any bind, the listener is dropped.
     */
    fun setOnClickListener(listener: View.OnClickListener) {
        currentHolder?.itemView?.setOnClickListener(listener)
    }


    inner class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val loadingTextView = itemView.findViewById<LoadingTextView>(R.id.loadingTextView)
        private val loadErrorContainer = itemView.findViewById<LinearLayout>(R.id.loadErrorContainer)
        private val loadErrorTextView = itemView.findViewById<TextView>(R.id.loadErrorTextView)

        fun bindData(item: LoadMoreItem) {
            // Each branch sets the visibility of both views, so a recycled row never keeps the
            // other state. For example, Error followed by Loading hides the error container again.
            when (item.status) {
                LoadMoreStatus.NoMore -> {
                    loadingTextView.visibility = View.GONE
                    loadErrorContainer.visibility = View.VISIBLE
                    loadErrorTextView.text = "没有更多了"
                }
                LoadMoreStatus.Error -> {
                    loadingTextView.visibility = View.GONE
                    loadErrorContainer.visibility = View.VISIBLE
                    loadErrorTextView.text = "加载失败，点击重新加载"
                }
                LoadMoreStatus.Loading -> {
                    loadingTextView.setLoadText("拼命加载中")
                    loadingTextView.visibility = View.VISIBLE
                    loadErrorContainer.visibility = View.GONE

                }
                // Hides both views and clears the text, so the row stays in the list but shows
                // nothing.
                LoadMoreStatus.Finish -> {
                    loadingTextView.visibility = View.GONE
                    loadErrorContainer.visibility = View.GONE
                    loadErrorTextView.text = ""
                }
            }
        }

    }
}
