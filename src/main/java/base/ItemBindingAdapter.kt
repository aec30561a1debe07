package base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter whose rows are data-bound layouts. With no items it shows one row of the
 * empty layout, when there is one.
 */
abstract class ItemBindingAdapter<T, B : ViewDataBinding> : RecyclerView.Adapter<ItemBindingAdapter.BindingHolder>() {

    @JvmField
    var items: MutableList<T> = ArrayList()

    init {
        // The empty row is one row too: an insert of the first items in its place would leave the
        // row count wrong, so the whole list is redrawn instead.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (getEmptyLayout() != 0 && items.size == itemCount) notifyDataSetChanged()
            }
        })
    }

    abstract fun bind(binding: B, position: Int)

    abstract fun getItemLayout(viewType: Int): Int

    open fun getEmptyLayout(): Int = 0

    fun getItem(position: Int): T = items[position]

    fun setList(list: List<T>) {
        items = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (items.isEmpty() && getEmptyLayout() != 0) 1 else items.size

    override fun getItemViewType(position: Int): Int = if (items.isEmpty()) EMPTY_VIEW else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == EMPTY_VIEW) {
            return BindingHolder(inflater.inflate(getEmptyLayout(), parent, false), null)
        }
        val binding = DataBindingUtil.inflate<B>(inflater, getItemLayout(viewType), parent, false)
        return BindingHolder(binding.root, binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val binding = holder.binding as B? ?: return
        bind(binding, position)
        binding.executePendingBindings()
    }

    class BindingHolder(view: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(view)

    companion object {
        const val EMPTY_VIEW = -1
    }
}
