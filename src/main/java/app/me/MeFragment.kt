package app.me

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.MeBaseBinding
import app.ext.singleClick
import app.tool.HiltBaseFragment
import com.fg.zjz.App
import com.fg.zjz.R
import com.fg.zjz.ui.me.MeViewModel
import com.fg.zjz.ui.me.about.AboutActivity
import com.fg.zjz.ui.me.award.AwardActivity
import com.fg.zjz.ui.order.list.OrderListActivity
import com.fg.zjz.ui.service.ServiceActivity
import com.fg.zjz.ui.treaty.TreatyListActivity

class MeFragment : HiltBaseFragment<MeBaseBinding>() {
    private val tabBarVisible = true
    override fun isTitleBarEnabled(): Boolean {
        return tabBarVisible
    }

    override fun getLayoutId() = R.layout.fragment_me

    // 使用 by viewModels() 会自动处理 ViewModel 的创建和销毁
    private val viewModel: MeViewModel by viewModels()

    override fun initView() {
        setTitleText("我的")
        // INVISIBLE rather than GONE, so the hidden view still keeps its space in the title bar.
        titleBar?.leftCtv?.visibility = View.INVISIBLE
    }

    override fun loadData() {
        // Needed so bound observable fields of viewModel update the layout while this fragment is
        // active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    override fun initListener() {
        // Each row opens its own screen from this fragment's context; rating and sharing go
        // through App.
        binding.llOrder.singleClick { startActivity(Intent(requireContext(), OrderListActivity::class.java)) }
        binding.llService.singleClick { startActivity(Intent(requireContext(), ServiceActivity::class.java)) }
        // Opens the store listing for this app's own package name.
        binding.llRate.singleClick { App.openAppStore(requireActivity().packageName) }
        binding.llAward.singleClick { startActivity(Intent(requireContext(), AwardActivity::class.java)) }
        binding.llShare.singleClick { App.shareApp() }
        binding.llTreaty.singleClick { startActivity(Intent(requireContext(), TreatyListActivity::class.java)) }
        binding.llAbout.singleClick { startActivity(Intent(requireContext(), AboutActivity::class.java)) }
    }
}
