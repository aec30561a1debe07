/*
 * Shows a list of media options. Each bound row forwards its click to ClickActionListener in mode
 * 0, which checks countProvider before starting a camera, image or video action. The items list
 * goes into the adapter only when the dialog view is initialized, so callers fill it before
 * showing the dialog.
 */
package app.ui.action

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import base.ItemBindingAdapter
import app.binding.MediaPickBindingBase
import app.binding.RecyclerDialogBaseBinding
import app.model.MediaOption
import app.ui.base.BaseMediaPickFragment
import app.util.ToastUtils
import com.fg.zjz.R
import java.io.File

class MediaPickDialog :
    BaseMediaPickFragment<MediaOption, ViewDataBinding, ViewDataBinding>() {
    companion object {
        const val ACTION_DEFAULT_INDEX = 0
    }

    /**
     * Defaults to a provider that returns 1, so every option passes the positive-count check
     * unless this is replaced.
     */
    var countProvider: ((MediaOption) -> Int?)? = DefaultCountLambda

    object DefaultCountLambda : Function1<MediaOption, Int> {
        override fun invoke(option: MediaOption): Int {
            return 1
        }
    }

    @JvmField
    var callback: ((Int, List<File>) -> Unit)? = null

    /**
     * The options the sheet lists.
     */
    val items = arrayListOf<MediaOption>()

    override fun getLayoutId(): Int {
        return R.layout.dialog_media_pick_layout
    }

    val selectedFiles = arrayListOf<File>()

    override fun bindItem(binding: ViewDataBinding, item: MediaOption, position: Int) {
        binding as MediaPickBindingBase
        binding.nameTv.text = item.label
        // Hides the divider only on the last row.
        binding.lineView.isVisible = position != mAdapter.items.lastIndex
        binding.rootLayout.setOnClickListener(ClickActionListener(this, item, 0))
    }

    override fun prepareItems() {
    }

    override fun onAdapterAttached(adapter: ItemBindingAdapter<MediaOption, ViewDataBinding>) {
    }

    override val recyclerView: RecyclerView
        get() = (mBinding as RecyclerDialogBaseBinding).recyclerView

    override fun initDialogView(view: View) {
        super.initDialogView(view)
        (mBinding as RecyclerDialogBaseBinding).cancelTv.setOnClickListener {
            // Cancel closes the dialog even after its state has been saved.
            dismissAllowingStateLoss()
        }
        mAdapter.setList(items)
        ToastUtils.debug(" ${selectedFiles.size} aaa")
    }
}
