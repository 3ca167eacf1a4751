package com.mellador.vpn.common.utils.diff

import androidx.recyclerview.widget.DiffUtil

/**
 * 创建一个新的ListDiffUtilCallback对象
 *
 * @param oldList 旧数据列表
 * @param newList 新数据列表
 */
class ListDiffUtilCallback<T>(
    private val oldList: List<T>?,
    private val newList: List<T>?
) : DiffUtil.Callback() {

    /**
     * 获取旧数据列表的大小
     *
     * @return 返回一个int类型的旧数据列表的大小
     */
    override fun getOldListSize() = oldList?.size ?: 0

    /**
     * 获取新数据列表的大小
     *
     * @return 返回一个int类型的新数据列表的大小
     */
    override fun getNewListSize() = newList?.size ?: 0

    /**
     * 判断两个item是否相同
     *
     * @param oldItemPosition 旧item的位置
     * @param newItemPosition 新item的位置
     * @return 返回一个布尔类型的值，表示两个item是否相同
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A null list counts as empty. Items compare by equals, so identity and content checks
        // agree, and null items never match.
        val oT = oldList?.get(oldItemPosition)
        val nT = newList?.get(newItemPosition)
        return nT != null && nT == oT
    }

    /**
     * 判断两个item的内容是否相同
     *
     * @param oldItemPosition 旧item的位置
     * @param newItemPosition 新item的位置
     * @return 返回一个布尔类型的值，表示两个item的内容是否相同
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oT = oldList?.get(oldItemPosition)
        val nT = newList?.get(newItemPosition)
        return nT != null && nT == oT
    }
}
