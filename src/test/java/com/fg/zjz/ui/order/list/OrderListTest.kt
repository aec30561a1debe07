/*
 * Checks the order list screen against the app's Room database. Two orders written off the main
 * thread appear in the order the DAO returns them, and tapping the first row opens its detail. The
 * title bar's clear action, once confirmed, empties both the list and the table.
 */
package com.fg.zjz.ui.order.list

import android.os.Looper
import android.view.View
import app.binding.ConfirmDialogBaseBinding
import app.ui.action.NonCancelableFragment
import com.fg.zjz.entity.OrderEntity
import com.fg.zjz.room.AppDatabase
import com.fg.zjz.ui.order.detail.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderListTest {

    /**
     * Bounded wait of up to ten seconds that advances looper time 10 ms and sleeps 5 ms of real
     * time per step, so background loads can finish.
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
     * Runs database calls on a separate thread, joins it and returns the block's value.
     */
    private fun <T> offMain(block: () -> T): T {
        var result: T? = null
        Thread { result = block() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun listShowsStoredOrdersOpensOneAndClearsAfterConfirm() {
        val dao = AppDatabase.factory.getInstance().getDao()
        offMain {
            dao.insertOrder(OrderEntity("一寸", 1500, "PC1", "2024-01-01 12:00", ""))
            dao.insertOrder(OrderEntity("两寸", 990, "PC2", "2024-01-02 12:00", ""))
        }
        // The expected order comes from the DAO itself, so no sort order is assumed here.
        val stored = offMain { dao.getAllOrders() }
        val list = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        idleUntil { list.adapter.items.size == stored.size }
        assertEquals(stored.map { it.orderId }, list.adapter.items.map { it.orderId })
        assertEquals("清空", list.titleBar!!.rightCtv.text.toString())

        val rv = list.binding.recyclerView
        // Measuring and laying out creates the view holders that the row click needs.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 4000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        // A row tap opens the detail in stored-order mode, type 1, carrying the whole entity.
        assertEquals(1, detail.getIntExtra("type", -1))
        assertEquals(stored[0], detail.getParcelableExtra<OrderEntity>("ORDER_ENTITY"))

        list.titleBar!!.rightCtv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = list.supportFragmentManager.findFragmentByTag("confirmClearDialog") as NonCancelableFragment
        assertEquals("确定要请空订单列表？", (dialog.binding as ConfirmDialogBaseBinding).contentTv.text.toString())
        // Confirming clears the data asynchronously; the wait is on the adapter, and the DAO read
        // after it checks that the table is empty too.
        dialog.binding.leaveButton.performClick()
        idleUntil { list.adapter.items.isEmpty() }
        assertTrue(list.adapter.items.isEmpty())
        assertTrue(offMain { dao.getAllOrders() }.isEmpty())
    }
}
