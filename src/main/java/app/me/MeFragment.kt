package app.me

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.fg.zjz.App
import com.fg.zjz.R
import com.fg.zjz.ui.me.MeViewModel
import com.fg.zjz.ui.me.about.AboutActivity
import com.fg.zjz.ui.me.award.AwardActivity
import com.fg.zjz.ui.order.list.OrderListActivity
import com.fg.zjz.ui.service.ServiceActivity
import com.fg.zjz.ui.treaty.TreatyListActivity

class MeFragment : app.me.MeBaseFragment() {
    private val tabBarVisible = true
    override fun isTabBarVisible(): Boolean {
        return tabBarVisible
    }

    override fun layoutId() = R.layout.fragment_me

    // 使用 by viewModels() 会自动处理 ViewModel 的创建和销毁
    private val viewModel: MeViewModel by viewModels()

    override fun initTitleBar() {
        setTitle("我的")
        // INVISIBLE rather than GONE, so the hidden view still keeps its space in the title bar.
        titleBar?.leftCtv?.visibility = View.INVISIBLE
    }

    override fun initBinding() {
        // Needed so bound observable fields of viewModel update the layout while this fragment is
        // active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    override fun bindClicks() {
        // Each row opens its own screen from this fragment's context; rating and sharing go
        // through App.
        binding.llOrder.onClick { startActivity(Intent(requireContext(), OrderListActivity::class.java)) }
        binding.llService.onClick { startActivity(Intent(requireContext(), ServiceActivity::class.java)) }
        // Opens the store listing for this app's own package name.
        binding.llRate.onClick { App.openAppStore(requireActivity().packageName) }
        binding.llAward.onClick { startActivity(Intent(requireContext(), AwardActivity::class.java)) }
        binding.llShare.onClick { App.shareApp() }
        binding.llTreaty.onClick { startActivity(Intent(requireContext(), TreatyListActivity::class.java)) }
        binding.llAbout.onClick { startActivity(Intent(requireContext(), AboutActivity::class.java)) }
    }
}
