/*
 * Drives the order flow end to end under Robolectric against a local photo-card server. It covers
 * the order screen's products and prices, a WeChat order with WeChat absent, the invite and redeem
 * pay options, and the WeChat entry activities. It also covers the preview-to-order-to-detail path
 * for a paid order, unpaid, free and redeem details, a stored order, and the redeem dialog's
 * links. Helpers wait on the main looper until a condition holds, run database reads on a separate
 * thread, open the order screen once its three products arrive, and place an order by waiting for
 * the model's WeChat order. Cases share MMKV keys and the Room database, so each seeds the keys it
 * relies on.
 */
package com.fg.zjz.ui.order

import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.provider.MediaStore
import android.view.View
import app.binding.OrderDetailBinding
import app.ui.action.RedeemCodeDialog
import app.picture.preview.PicturePreviewRepository
import app.util2.MmkvStore
import com.fg.zjz.entity.InchPhoto
import com.fg.zjz.entity.OrderEntity
import com.fg.zjz.room.AppDatabase
import com.fg.zjz.ui.order.detail.OrderDetailActivity
import com.fg.zjz.ui.picture.explain.PictureExplainActivity
import com.fg.zjz.ui.picture.preview.PicturePreviewActivity
import com.fg.zjz.wxapi.WXEntryActivity
import com.fg.zjz.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import config.ApiConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import photocard.PhotoCardServer
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val photo = InchPhoto("一寸", 25, 35, 295, 413, "", 1)
    /**
     * The server handle lets cases read the order ids it received and mark one paid.
     */
    private val server = PhotoCardServer.start()

    @Before
    fun pointAtServer() {
        ApiConfig.baseUrl = server.baseUrl()
    }

    /**
     * A bounded wait like the one on the main flow, but it also sleeps 5 ms of real time per step
     * so work on background threads can progress between looper slices.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs the block on a new thread and joins it, so database calls are made away from the main
     * thread, then hands back the block's value.
     */
    private fun <T> offMain(block: () -> T): T {
        var result: T? = null
        Thread { result = block() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun storedOrders() = offMain { AppDatabase.factory.getInstance().getDao().getAllOrders() }

    private fun openOrderScreen(): ActivityController<OrderActivity> {
        val controller = Robolectric.buildActivity(OrderActivity::class.java,
            Intent(app, OrderActivity::class.java).putExtra("INCH_TYPE", photo)).setup()
        // The screen loads its products from the server, and three items mean the list has
        // arrived.
        idleUntil { controller.get().productAdapter.items.size == 3 }
        return controller
    }

    /** Places a WeChat order through the order screen; without WeChat it stops after the order. */
    private fun placeOrder(controller: ActivityController<OrderActivity>): String {
        controller.get().binding.payBtn.performClick()
        // Paying with the default option posts an order to the server, and the model's wxOrder
        // value is set once the reply arrives.
        idleUntil { controller.get().getOrderModel().wxOrder.value != null }
        return controller.get().getOrderModel().wxOrder.value!!.orderId
    }

    private fun writeTempPhoto() {
        val bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        // Stores a 200x300 white bitmap as the picture the detail screen later reads; the free-use
        // case checks its size and stamp.
        PicturePreviewRepository().insertPicture(bitmap)
    }

    private fun openDetail(intent: Intent): OrderDetailActivity =
        Robolectric.buildActivity(OrderDetailActivity::class.java,
            intent.setClass(app, OrderDetailActivity::class.java)).setup().get()

    private fun tapProduct(activity: OrderActivity, position: Int) {
        val rv = activity.binding.recyclerView
        // RecyclerView makes no view holders until it is measured and laid out, so an exact
        // 1000x2000 pass is forced before looking one up.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun orderScreenListsProductsAndShowsTheChosenPrice() {
        val controller = openOrderScreen()
        val activity = controller.get()
        assertEquals(listOf(1, 11, 12), activity.productAdapter.items.map { it.type })
        tapProduct(activity, 1)
        // Choosing the second row, product type 11, shows its price, marks only that row chosen
        // and hides the invite-option row.
        assertEquals("¥25.0", activity.binding.moneyTv.text.toString())
        assertEquals(11, activity.productType)
        assertTrue(activity.productAdapter.items[1].isChoose)
        assertFalse(activity.productAdapter.items[0].isChoose)
        assertEquals(View.GONE, activity.binding.payCashRl.visibility)
        controller.destroy()
    }

    @Test
    fun weChatPayWithoutWeChatSaysSoAndOpensNoDetail() {
        val controller = openOrderScreen()
        val orderId = placeOrder(controller)
        assertTrue(server.orderIds().contains(orderId))
        // With WeChat not installed, the pay step ends in this toast and no detail screen starts.
        idleUntil { ShadowToast.getTextOfLatestToast() == "未安装微信或者微信未认证" }
        assertEquals("未安装微信或者微信未认证", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        controller.destroy()
    }

    @Test
    fun inviteOptionNeedsACode() {
        val controller = openOrderScreen()
        val activity = controller.get()
        tapProduct(activity, 0)
        activity.binding.payCashIv.performClick()
        // With the first product and the invite option the price shown is ¥14.8, and paying stops
        // at a toast asking for an invite code before any order is posted.
        assertEquals("¥14.8", activity.binding.moneyTv.text.toString())
        activity.binding.payBtn.performClick()
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast())
        assertNull(activity.getOrderModel().wxOrder.value)
        controller.destroy()
    }

    @Test
    fun redeemOptionNeedsExactlyOneCodeAndFreeOpensWatermarkedDetail() {
        val controller = openOrderScreen()
        val activity = controller.get()
        // With no redeem codes the redeem option only toasts; with exactly one it opens the detail
        // with type 3, and the balance option opens it with type 2.
        MmkvStore.put("REDEEM_COUNT", 0)
        activity.binding.payAliIv.performClick()
        activity.binding.payBtn.performClick()
        assertEquals("很抱歉目前您没有兑换码", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        MmkvStore.put("REDEEM_COUNT", 1)
        activity.binding.payBtn.performClick()
        assertEquals(3, shadowOf(activity).nextStartedActivity.getIntExtra("type", -1))

        activity.binding.payBalanceIv.performClick()
        activity.binding.payBtn.performClick()
        assertEquals(2, shadowOf(activity).nextStartedActivity.getIntExtra("type", -1))
        controller.destroy()
    }

    @Test
    fun payResponseAtTheEntryOpensTheOrderDetail() {
        val controller = openOrderScreen()
        val orderId = placeOrder(controller)
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // An OK pay response closes the entry, toasts success and makes the order screen start the
        // detail for the order just placed.
        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertTrue(entry.isFinishing)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        val detail = shadowOf(controller.get()).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(orderId, detail.getStringExtra("ORDER_ID"))
        controller.destroy()
    }

    @Test
    fun weChatEntryHandlesOtherResponsesAndCloses() {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A login response, here cancelled, also closes the entry.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertTrue(entry.isFinishing)
    }

    /**
     * Native graphics mode makes the bitmaps really decode, draw and compress, which the photo and
     * stamp checks need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun previewSaveOpensTheOrderAndAPaidOrderIsStoredClosesThePhotoScreensAndSaves() {
        val explain = Robolectric.buildActivity(PictureExplainActivity::class.java,
            Intent(app, PictureExplainActivity::class.java).putExtra("INCH_TYPE", photo)).setup().get()
        val file = java.io.File(app.cacheDir, "picked.png")
        // Writes a small 40x60 PNG as the picked photo that the preview screen loads from
        // PHOTO_FILEPATH.
        file.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val preview = Robolectric.buildActivity(PicturePreviewActivity::class.java,
            Intent(app, PicturePreviewActivity::class.java).putExtra("INCH_TYPE", photo)
                .putExtra("PHOTO_FILEPATH", file.path)).setup().get()
        idleUntil { preview.binding.previewImg.drawable != null }
        preview.binding.saveBtn.performClick()
        var next: Intent? = null
        // The preview's save runs asynchronously, so the next started activity is polled until one
        // appears; it must be the order screen.
        idleUntil { next = shadowOf(preview).nextStartedActivity; next != null }
        assertEquals(OrderActivity::class.java.name, next!!.component!!.className)
        val controller = Robolectric.buildActivity(OrderActivity::class.java, next).setup()
        idleUntil { controller.get().productAdapter.items.size == 3 }
        // Opened from the preview, the order screen shows ¥15.0 while the posted order carries
        // 1500, so amounts travel in hundredths of a yuan.
        assertEquals("¥15.0", controller.get().binding.moneyTv.text.toString())
        val orderId = placeOrder(controller)
        assertEquals(1500, controller.get().getOrderModel().wxOrder.value!!.money)
        // Marking the order paid on the server lets the detail screen treat it as paid.
        server.markPaid(orderId)
        val detail = openDetail(Intent().putExtra("INCH_TYPE", photo).putExtra("ORDER_ID", orderId))
        val binding = detail.binding as OrderDetailBinding
        // At 1.9 s of looper time the order number is still blank, so the detail fills in its
        // result only after a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertEquals("", binding.orderNoTv.text.toString())
        // Storing the paid order and finishing the order screen both happen asynchronously, so the
        // wait covers both.
        idleUntil { storedOrders().any { it.orderId == orderId } && controller.get().isFinishing }
        assertEquals(orderId, binding.orderNoTv.text.toString())
        assertEquals("¥ 15.0", binding.moneyTv.text.toString())
        assertEquals(View.VISIBLE, binding.savePictureTv.visibility)
        val row = storedOrders().first { it.orderId == orderId }
        assertEquals("一寸", row.pichTitle)
        // The stored row keeps the size title and a photo path ending in _photo.png, and all three
        // photo screens have closed.
        assertTrue(row.photoFilePath.endsWith("_photo.png"))
        assertTrue(controller.get().isFinishing && preview.isFinishing && explain.isFinishing)

        // These stored values decide what follows a save; with them this case expects the redeem
        // dialog to open after the photo is saved.
        MmkvStore.put("APP_INFO_BEAN", com.fg.zjz.entity.AppinfoBean("1.0", 1, "", 1, null))
        MmkvStore.put("IS_JOIN_REDEEM", false)
        idleUntil { detail.photoFilePath.isNotEmpty() }
        // The gallery (media provider) is outside the phone; the resolver's first insert gets id 1.
        val gallery = ByteArrayOutputStream()
        // Bytes the screen writes to that uri land in the buffer, so a non-empty buffer below
        // shows the photo reached the gallery.
        shadowOf(detail.contentResolver).registerOutputStream(
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery)
        binding.savePictureTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(gallery.size() > 0)
        assertTrue(detail.supportFragmentManager.findFragmentByTag("RedeemCodeDialog") != null)
        controller.destroy()
    }

    @Test
    fun unpaidOrderIsShownAsFailedAndNotStored() {
        // Without a paid mark on the server the detail still shows the order number, but it hides
        // the save action and stores nothing.
        writeTempPhoto()
        val controller = openOrderScreen()
        val orderId = placeOrder(controller)
        controller.destroy()
        val detail = openDetail(Intent().putExtra("INCH_TYPE", photo).putExtra("ORDER_ID", orderId))
        val binding = detail.binding as OrderDetailBinding
        idleUntil { binding.orderNoTv.text.toString() == orderId }
        assertEquals(orderId, binding.orderNoTv.text.toString())
        assertEquals(View.GONE, binding.savePictureTv.visibility)
        assertFalse(storedOrders().any { it.orderId == orderId })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun freeUseShowsAWatermarkedPhoto() {
        writeTempPhoto()
        val detail = openDetail(Intent().putExtra("type", 2).putExtra("INCH_TYPE", photo))
        idleUntil { detail.photoFilePath.isNotEmpty() }
        // The saved file keeps the temp photo's width of 200 and a white corner pixel, so the
        // stamp covers only part of it.
        val saved = FileInputStream(detail.photoFilePath).use { BitmapFactory.decodeStream(it) }
        assertEquals(200, saved.width)
        assertEquals(Color.WHITE, saved.getPixel(5, 5))
        // The stamp covers 65% x 14% of the photo from (10%, 75%).
        val stamp = (20 until 150).flatMap { x -> (225 until 267).map { y -> saved.getPixel(x, y) } }
        // On the 200x300 photo, 10% plus 65% gives x from 20 to 150 and 75% plus 14% gives y from
        // 225 to 267; one non-white pixel there shows the stamp was drawn.
        assertTrue(stamp.any { it != Color.WHITE })
        assertEquals(View.VISIBLE, (detail.binding as OrderDetailBinding).savePictureTv.visibility)
    }

    @Test
    fun redeemDetailSavesTheOrderAndResetsTheCount() {
        writeTempPhoto()
        MmkvStore.put("REDEEM_COUNT", 1)
        // The wait below compares against this count rather than assuming an empty table.
        val before = storedOrders().size
        val detail = openDetail(Intent().putExtra("type", 3).putExtra("INCH_TYPE", photo))
        idleUntil { storedOrders().size == before + 1 }
        // Using the single redeem code stores a zero-money order and sets REDEEM_COUNT back to 0.
        assertEquals(0, MmkvStore.mmkv!!.decodeInt("REDEEM_COUNT", -1))
        val row = storedOrders().last()
        assertEquals("一寸", row.pichTitle)
        assertEquals(0, row.money)
        assertEquals(View.VISIBLE, (detail.binding as OrderDetailBinding).savePictureTv.visibility)
    }

    @Test
    fun storedOrderIsShown() {
        val entity = OrderEntity("两寸", 990, "PC42", "2024-01-01 12:00", "")
        val detail = openDetail(Intent().putExtra("type", 1).putExtra("ORDER_ENTITY", entity))
        val binding = detail.binding as OrderDetailBinding
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("两寸", binding.pichTitleTv.text.toString())
        assertEquals("PC42", binding.orderNoTv.text.toString())
        assertEquals("2024-01-01 12:00", binding.payTimeTv.text.toString())
        // The stored 990 shows as ¥ 9.9, the same hundredths scaling as order money.
        assertEquals("¥ 9.9", binding.moneyTv.text.toString())
        assertNotEquals(View.VISIBLE, binding.msgTv.visibility)
    }

    @Test
    fun redeemDialogLinksRateAndShareAndActivatesTheCodeOnReturn() {
        MmkvStore.put("IS_JOIN_REDEEM", false)
        MmkvStore.put("REDEEM_COUNT", 0)
        val controller = Robolectric.buildActivity(OrderDetailActivity::class.java,
            Intent(app, OrderDetailActivity::class.java).putExtra("type", 1)).setup()
        val dialog = RedeemCodeDialog()
        dialog.show(controller.get().supportFragmentManager, "RedeemCodeDialog")
        shadowOf(Looper.getMainLooper()).idle()
        val text = dialog.binding.titleTv.text as Spanned
        // Clicks every link in the dialog title, and each one starts one activity on the
        // application.
        text.getSpans(0, text.length, ClickableSpan::class.java).forEach { it.onClick(dialog.binding.titleTv) }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Robolectric hands back the latest start first: the share sheet, then the store.
        assertEquals(Intent.ACTION_CHOOSER, app.nextStartedActivity.action)
        assertEquals("market://details?id=com.fg.zjz", app.nextStartedActivity.dataString)

        // Pausing and resuming the detail screen counts as coming back from those pages: it grants
        // one redeem code, marks the user as joined and toasts the activation.
        controller.pause().resume()
        assertEquals(1, MmkvStore.mmkv!!.decodeInt("REDEEM_COUNT", 0))
        assertTrue(MmkvStore.mmkv!!.decodeBool("IS_JOIN_REDEEM", false))
        idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("恭喜您已激活兑换码") == true }
        assertEquals("恭喜您已激活兑换码，仅支持当前应用使用哦", ShadowToast.getTextOfLatestToast())
    }
}
