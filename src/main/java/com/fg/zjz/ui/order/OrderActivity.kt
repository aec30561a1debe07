/*
 * Builds an order screen for the InchPhoto passed in the intent. It loads products for that
 * photo's productType into ProductAdapter, and the chosen product sets the price shown by the
 * payment tabs. Tab selection goes through selectTab, which sets both the displayed amount and
 * which icon is selected. EventBus events, registered through EventBusLifecycleObserver, close the
 * screen or open OrderDetailActivity with the WeChat order's id. loadData must run before anything
 * calls getInchPhoto.
 */
package com.fg.zjz.ui.order

import app.adapter.ProductAdapter
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.ext.singleClick
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.DataBindingActivity
import app.binding.PayBaseBinding
import app.ui.action.ActionClickListener
import com.fg.zjz.R
import com.fg.zjz.entity.Event
import com.fg.zjz.entity.InchPhoto
import com.fg.zjz.entity.PayEvent
import com.fg.zjz.entity.WxPayEvent
import com.fg.zjz.lifecycler.EventBusLifecycleObserver
import com.fg.zjz.ui.order.detail.OrderDetailActivity
import app.base.requestNet
import app.util.ToastUtils
import order.OrderObserver
import order.ProductListCoroutine
import order.ProductListResultCoroutine
import org.greenrobot.eventbus.Subscribe

class OrderActivity : DataBindingActivity<PayBaseBinding>() {

    /**
     * Assigned in loadData; reading it earlier through getInchPhoto throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inchPhoto: InchPhoto
    private val viewModel: OrderModel by viewModels()

    /**
     * Starts as the photo's productType and is overwritten by each product click with the item's
     * type.
     */
    var productType = 0

    val productAdapter by lazy {
        ProductAdapter()
    }

    /**
     * Amount in hundredths of the displayed unit, since selectTab divides it by 100.0; it stays 0
     * until a product is clicked.
     */
    private var money = 0
    /**
     * Tab index from 0 to 3, matching the four payment icons handled in selectTab.
     */
    var selectedIndex = defaultIndex //选中的付款方式索引

    override fun getLayoutId(): Int {
        return R.layout.activity_order
    }

    override fun initView() {
        setTitle("提交订单")
        binding.payBalanceIv.isSelected = false
    }

    override fun loadData() {
        // The !! throws NullPointerException if the activity is started without an "INCH_TYPE"
        // extra.
        inchPhoto = intent.getParcelableExtra<InchPhoto>("INCH_TYPE")!!
        productType = getInchPhoto().productType
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = productAdapter
        // The block fetches the product list, and on success its result goes to
        // ProductListResultCoroutine with this model.
        getOrderModel().requestNet(
            block = { ProductListCoroutine(productType)() },
            success = { ProductListResultCoroutine(getOrderModel())(it) }
        )
        // This runs before products load; the chosen product's price follows when they arrive.
        selectTab(0)
    }

    override fun initListener() {
        // Ties EventBus registration to this lifecycle so subscribeEvent can receive events.
        lifecycle.addObserver(EventBusLifecycleObserver())
        getOrderModel().uiState.observe(this, OrderObserver(this, 0))

        binding.payWxIv.singleClick {
            selectTab(0)
        }
        binding.payAliIv.singleClick {
            selectTab(1)
        }
        binding.payBalanceIv.singleClick {
            selectTab(2)
        }
        binding.payCashIv.singleClick {
            selectTab(3)
        }
        // Clicking the photo field selects the same tab as the cash icon.
        binding.inchPhotoEt.singleClick {
            selectTab(3)
        }

        binding.payBtn.setOnClickListener(ActionClickListener(this, 1))

        getOrderModel().products.observe(this, OrderObserver(this, 1))


        // Position 0 keeps the current tab and shows the cash row. Any other position forces tab 0
        // and hides that row. For example, picking position 1 while on tab 3 switches to tab 0 and
        // hides the row.
        productAdapter.clickListener = { position, item ->
            money = item.money
            productType = item.type
            if (position == 0) {
                // Re-applies the current tab, so moneyTv reflects the money just set.
                selectTab(selectedIndex)
                binding.payCashRl.visibility = View.VISIBLE
            } else {
                selectTab(0)
                binding.payCashRl.visibility = View.GONE
            }

        }

    }

    /**
     * With the default thread mode, this runs on the thread that posts the event.
     */
    @Subscribe
    fun subscribeEvent(event: Event) {
        when (event) {
            is WxPayEvent -> {
                // A null or empty message shows no toast.
                if (!event.message.isNullOrEmpty()) {
                    Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
                }
                ToastUtils.log("eee")
                ToastUtils.log(getOrderModel().wxOrder.value.toString())
                val intent = Intent(this, OrderDetailActivity::class.java)
                intent.putExtra("INCH_TYPE", getInchPhoto())
                // The !! requires wxOrder to be set before a WxPayEvent arrives, or it throws.
                intent.putExtra("ORDER_ID", getOrderModel().wxOrder.value!!.orderId)
                startActivity(intent)
            }

            is PayEvent -> {
                // Only type 1 closes the screen; other PayEvent types are ignored.
                if (event.type == 1) {
                    finish()
                }
            }

            else -> {

            }
        }
    }


    fun getInchPhoto(): InchPhoto {
        return inchPhoto
    }

    fun getOrderModel(): OrderModel {
        return viewModel
    }

    /**
     * For example, with money 1990, tab 0 shows ¥19.9, tabs 1 and 2 show ¥0.0, and tab 3 shows
     * (1990 - 20) / 100.0 = ¥19.7.
     */
    fun selectTab(index: Int) {
        selectedIndex = index
        // An index outside 0 to 3 leaves moneyTv unchanged but still clears all four icons.
        when (index) {
            0 -> {
                binding.moneyTv.text = "¥${money / 100.0}"
            }

            1, 2 -> {
                binding.moneyTv.text = "¥0.0"
            }

            3 -> {
                binding.moneyTv.text = "¥${(money - 20) / 100.0}"
            }
        }
        // At most one payment icon is selected after each call.
        binding.payWxIv.isSelected = index == 0
        binding.payAliIv.isSelected = index == 1
        binding.payBalanceIv.isSelected = index == 2
        binding.payCashIv.isSelected = index == 3
    }

    companion object {
        /**
         * Index 0 is the payWxIv tab.
         */
        const val defaultIndex = 0 //默认选中第一个
    }
}
