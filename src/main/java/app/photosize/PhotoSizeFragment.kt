/*
 * Lists six fixed photo size presets in a RecyclerView and lets the user either tap one or type a
 * custom width and height, then opens PictureExplainActivity with the chosen InchPhoto under the
 * extra key "INCH_TYPE". initView builds the preset list and hands it to InchPhotoAdapter.
 * initListener wires the adapter's item click, the fallback blocks of the two size fields and the
 * titleTv click. The preset path and the custom path both send one InchPhoto under the same key.
 */
package app.photosize

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fg.zjz.R
import com.fg.zjz.entity.InchPhoto
import com.fg.zjz.ui.home.HomeViewModel
import com.fg.zjz.ui.picture.explain.PictureExplainActivity
import app.adapter.InchPhotoAdapter
import app.base.DataBindingFragment
import app.binding.OneInchBaseBinding
import app.ext.singleClick
import app.flow.LoseFocusListener
import app.image.ImageHelpers
import app.util.ToastUtils

class PhotoSizeFragment : DataBindingFragment<OneInchBaseBinding>() {

    /**
     * Created lazily on first access, which is in initView when it is attached to the
     * RecyclerView.
     */
    val adapter: InchPhotoAdapter by lazy { InchPhotoAdapter() }
    private val viewModel: HomeViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun isTitleBarEnabled(): Boolean = true

    override fun initView() {
        setTitleText(getString(R.string.ele_photo))
        ToastUtils.debug(Build.BRAND + " ")
        // INVISIBLE rather than GONE keeps the left view's layout space, so the title does not
        // shift.
        titleBar?.leftCtv?.visibility = View.INVISIBLE
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Every preset uses the same argument order as the custom entry built in initListener: a
        // label, two small numbers, two larger numbers that the custom entry fills from the width
        // and height fields, and a range string.
        val inchPhotoData: MutableList<InchPhoto> = ArrayList()
        var inchPhoto = InchPhoto(getString(R.string.one_inch_photo), 25, 35, 295, 413, "100-200k")
        inchPhotoData.add(inchPhoto)
        inchPhoto = InchPhoto(getString(R.string.two_inch_photo), 35, 48, 419, 579, "100-200k")
        inchPhotoData.add(inchPhoto)
        inchPhoto = InchPhoto(getString(R.string.small_one_inch_photo), 22, 32, 260, 378, "50-200k")
        inchPhotoData.add(inchPhoto)
        inchPhoto =
            InchPhoto(getString(R.string.big_one_inch_photo), 33, 48, 390, 567, "50-200k")
        inchPhotoData.add(inchPhoto)
        inchPhoto = InchPhoto(getString(R.string.small_two_inch_photo), 35, 45, 413, 531, "50-200k")
        inchPhotoData.add(inchPhoto)
        inchPhoto = InchPhoto(getString(R.string.big_two_inch_photo), 35, 53, 413, 626, "50-200k")
        inchPhotoData.add(inchPhoto)
        adapter.setList(inchPhotoData)
    }

    override fun initListener() {
        // The first lambda argument is ignored. The clicked InchPhoto is passed through putExtra,
        // so InchPhoto must be Serializable or Parcelable.
        adapter.clickListener = { _, data ->
            val intent = Intent(requireContext(), PictureExplainActivity::class.java)
            intent.putExtra("INCH_TYPE", data)
            startActivity(intent)
        }
        // Resets an empty or below-1 width to 295, the fourth value of the first preset. For
        // example "0" becomes "295", while "12" is kept.
        binding.picWidthEt.onFocusChangeListener =
            LoseFocusListener {
                if (binding.picWidthEt.text.toString().isEmpty() || binding.picWidthEt.text.toString()
                        .toInt() < 1
                ) {
                    binding.picWidthEt.setText(
                        ImageHelpers.toEditable("295")
                    )
                }
            }
        // The same fallback for height, with 413, the fifth value of the first preset.
        binding.picHeightTv.onFocusChangeListener =
            LoseFocusListener {
                if (binding.picHeightTv.text.toString().isEmpty() || binding.picHeightTv.text.toString()
                        .toInt() < 1
                ) {
                    binding.picHeightTv.setText(
                        ImageHelpers.toEditable("413")
                    )
                }
            }
        // Both fields are checked again because they can still be empty or zero here. On failure a
        // toast is shown and no activity starts.
        binding.titleTv.singleClick { _ ->
            if (binding.picWidthEt.text.toString().isEmpty() || binding.picWidthEt.text.toString()
                    .toInt() < 1 || binding.picHeightTv.text.toString()
                    .isEmpty() || binding.picHeightTv.text.toString().toInt() < 1
            ) {
                ToastUtils.show(
                    "请输入像素宽高"
                )
                return@singleClick
            }
            val intent = Intent(requireContext(), PictureExplainActivity::class.java)
            // The custom entry passes 0 for the two small values and the typed width and height as
            // the fourth and fifth values, with a wider range string than any preset.
            val inchPhoto = InchPhoto(
                getString(R.string.user_defined), 0, 0,
                binding.picWidthEt.text.toString().toInt(), binding.picHeightTv.text.toString().toInt(), "50-500k"
            )
            intent.putExtra("INCH_TYPE", inchPhoto)
            startActivity(intent)
        }
    }
}
