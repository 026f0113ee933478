// Stand-in for com.zhpan.bannerview.BaseBannerAdapter and BaseViewHolder (not served): the pages of a
// BannerViewPager, one layout per page, filled by bindData.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {
    val data = ArrayList<T>()
    internal var pageClickListener: BannerViewPager.OnPageClickListener? = null

    abstract fun getLayoutId(viewType: Int): Int

    protected abstract fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int)

    /**
     * One item per page here; the library's adapter, looping with two or more pages, reports more
     * items and wraps positions.
     */
    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder<T>(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        bindData(holder, data[position], position, data.size)
        holder.itemView.setOnClickListener { pageClickListener?.onPageClick(it, holder.bindingAdapterPosition) }
    }
}

open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun <V : View> findViewById(@IdRes id: Int): V = itemView.findViewById(id)
}
