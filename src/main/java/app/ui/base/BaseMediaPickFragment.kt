/*
 * A base for bottom sheets whose layout is inflated through data binding into mBinding.
 * initDialogView runs from onViewCreated, after onCreateView has set mBinding. It builds an
 * ItemBindingAdapter that forwards each row to bindItem with the item at that position. It then
 * attaches the adapter to the subclass's recyclerView with a vertical LinearLayoutManager and
 * finally calls onAdapterAttached.
 */
package app.ui.base

import base.ItemBindingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fg.zjz.R

/**
 * Bottom sheet that lists its items in a [RecyclerView].
 */
abstract class BaseMediaPickFragment<D, ITEM_BIND : ViewDataBinding, LAYOUT_BIND : ViewDataBinding> :
    BaseBottomSheetFragment() {
    
    /**
     * Created in initDialogView, so it must not be read before onViewCreated.
     */
    lateinit var mAdapter: ItemBindingAdapter<D, ITEM_BIND>
    lateinit var mBinding: LAYOUT_BIND
    
    abstract fun onAdapterAttached(adapter: ItemBindingAdapter<D, ITEM_BIND>)
    abstract fun prepareItems()
    abstract fun bindItem(binding: ITEM_BIND, item: D, position: Int)
    /**
     * Read in initDialogView, after mBinding is assigned.
     */
    abstract val recyclerView: RecyclerView
    
    @LayoutRes
    abstract fun getLayoutId(): Int
    
    override fun initDialogView(view: View) {
        mAdapter = object : ItemBindingAdapter<D, ITEM_BIND>() {
            override fun bind(binding: ITEM_BIND, position: Int) {
                // Looks the item up through the outer mAdapter, which is the same object as this
                // adapter.
                bindItem(binding, this@BaseMediaPickFragment.mAdapter.getItem(position), position)
            }
            
            @LayoutRes
            override fun getItemLayout(viewType: Int): Int {
                // prepareItems runs on every getItemLayout call, not once. Every row uses
                // item_media_pick whatever the viewType.
                prepareItems()
                return R.layout.item_media_pick
            }
        }
        
        recyclerView.run {
            layoutManager = LinearLayoutManager(this@BaseMediaPickFragment.context)
            
            adapter = this@BaseMediaPickFragment.mAdapter
        }
        
        // Called last, once the adapter is attached, so a subclass can supply its data here.
        onAdapterAttached(mAdapter)
    }
    
    /**
     * 获取指定的布局View
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, and the bottom-sheet base later makes the sheet wrap its
        // content.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false, null)
        return mBinding.root
    }
}
