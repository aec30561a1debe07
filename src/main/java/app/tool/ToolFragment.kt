/*
 * Sets up the tool tab screen: it shows a title, wires click listeners and LiveData observers from
 * the view model, and opens PictureExplainActivity from two tappable layouts. Each layout passes
 * an InchPhoto extra under "INCH_TYPE". It also holds a lazily built media pick dialog with
 * capture and album options, and a pay helper whose listener turns result flags into a toast or a
 * loading dialog state.
 */
package app.tool

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.binding.CutoutBaseBinding
import app.di2.WxPayHelper
import app.ext.singleClick
import app.model.MediaOption
import app.pay.PayListener
import app.ui.action.MediaPickDialog
import app.util.ToastUtils
import com.fg.zjz.R
import com.fg.zjz.entity.InchPhoto
import com.fg.zjz.ui.picture.explain.PictureExplainActivity
import com.fg.zjz.ui.tool.ToolViewModel

//工具
class ToolFragment : HiltBaseFragment<CutoutBaseBinding>() {
    companion object {
        /**
         * Passed for all four numeric InchPhoto fields in both tap handlers below.
         */
        const val NONE = 0
    }
    val viewModel by viewModels<ToolViewModel>()

    @JvmField
    var progressDialog: ProgressDialog? = null
    override fun isTitleBarEnabled(): Boolean = true
    override fun getLayoutId(): Int {
        return R.layout.fragment_tool
    }

    override fun initListener() {
        setTitleText(getString(R.string.main_menu_2))
        // INVISIBLE hides the left title view but keeps its space, so the title layout does not
        // shift.
        titleBar?.leftCtv?.visibility = View.INVISIBLE
    }

    override fun loadData() {
        binding.toolTv.setOnClickListener(ToolClickListener(this, 0))
        // The loading and bitmap observers share ToolObserver and differ only by the second
        // argument, 0 or 1.
        viewModel.loading.observe(viewLifecycleOwner, ToolObserver(this, 0))

        viewModel.bitmap.observe(viewLifecycleOwner, ToolObserver(this, 1))

        binding.cutoutLayout.singleClick {
            startActivity(Intent(requireContext(), PictureExplainActivity::class.java).apply {
                // This extra and the one below differ only in the title string and the last value,
                // 2 here and 3 for cut_size.
                putExtra("INCH_TYPE", InchPhoto(getString(R.string.cut_img), NONE, NONE, NONE, NONE, "", 2))
            })
        }
        binding.cutSizeLayout.singleClick {
            startActivity(Intent(requireContext(), PictureExplainActivity::class.java).apply {
                putExtra("INCH_TYPE", InchPhoto(getString(R.string.cut_size), NONE, NONE, NONE, NONE, "", 3))
            })
        }

        binding.saveBt.setOnClickListener(ToolClickListener(this, 1))
    }

    /**
     * The Lazy object itself is exposed as a field, so callers read selectDialog.value, and the
     * dialog is built on the first such read.
     */
    @JvmField
    val selectDialog = lazy {
        MediaPickDialog().apply {
            // Clearing first leaves the list with exactly these two options, ids 1 and 2.
            items.clear()
            items.addAll(listOf(MediaOption(1, "拍摄"), MediaOption(2, "从相册选择")))
            callback = FilePickCallback(this@ToolFragment)
        }
    }

    /**
     * Lazy creation matters because payListener is declared below this line: an eager initializer
     * would run before it is assigned and pass null.
     */
    private val payDialog by lazy {
        WxPayHelper().apply {
            setPay(payListener)
        }
    }

    val payListener: PayListener = object : PayListener {
        override fun onResult(flag: Int, message: String) {
            // Flag 1 logs the message and shows a toast only when it is non-empty and the fragment
            // has an activity. Flag 2 shows the loading dialog, and any other flag hides it.
            when (flag) {
                1 -> {
                    ToastUtils.log("message " + message)
                    if (message.isNotEmpty()) {
                        activity?.run {
                            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                2 -> {
                    setLoadingDialogVisible(true)
                }
                else -> {
                    setLoadingDialogVisible(false)
                }
            }
        }
    }
}
