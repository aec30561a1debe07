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
    BaseMediaPickFragment<ViewDataBinding, MediaOption>() {
    companion object {
        const val ACTION_DEFAULT_INDEX = 0
    }

    /**
     * The default allows one file per option. Setting this to null makes every item tap do
     * nothing.
     */
    var countProvider: ((MediaOption) -> Int?)? = DefaultCountLambda

    object DefaultCountLambda : Function1<MediaOption, Int> {
        override fun invoke(option: MediaOption): Int {
            return 1
        }
    }

    var onPicked: ((Int, List<File>) -> Unit)? = null

    override fun getHeaderLayoutId(): Int {
        return R.layout.dialog_media_pick_layout
    }

    val selectedFiles = arrayListOf<File>()

    override fun bindItem(binding: ViewDataBinding, item: MediaOption, position: Int) {
        binding as MediaPickBindingBase
        binding.nameTv.text = item.label
        // The divider is hidden on the last row only.
        binding.lineView.isVisible = position != adapter.getLastIndex()
        // Mode 0 sends the tap to the pick branch of ClickActionListener, which reads
        // countProvider from this dialog.
        binding.itemLayout.setOnClickListener(ClickActionListener(this, item, 0))
    }

    override fun prepareItems() {
    }

    override fun onAdapterAttached(adapter: ItemBindingAdapter) {
    }

    override val recyclerView: RecyclerView
        get() = (layoutBinding as RecyclerDialogBaseBinding).recyclerView

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        (layoutBinding as RecyclerDialogBaseBinding).cancelTv.setOnClickListener {
            // dismissAllowingStateLoss avoids a crash if cancel is tapped after state has been
            // saved.
            dismissAllowingStateLoss()
        }
        adapter.setItems(selectedFiles)
        ToastUtils.debug(" ${selectedFiles.size} aaa")
    }
}
