/*
 * Checks two support screens under Robolectric. In the consult chat screen, send adds the typed
 * message as a row and clears the input. In the terms list, the entry opens the web screen on the
 * service agreement page.
 */
package com.fg.zjz.ui.service

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.fg.zjz.ui.treaty.TreatyListActivity
import com.fg.zjz.ui.web.H5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ServiceScreensTest {

    @Test
    fun sendAppendsTheTypedMessageAndClearsTheInput() {
        val service = Robolectric.buildActivity(ServiceActivity::class.java).setup().get()
        val binding = service.binding
        // With the input empty, send adds no row.
        binding.sendTv.performClick()
        assertEquals(0, service.consultAdapter().items.size)

        val inserted = mutableListOf<Int>()
        // Records the position of each announced insertion, so the test can check that the adapter
        // reports the new row at its own index.
        service.consultAdapter().registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted.add(positionStart)
            }
        })
        binding.inputEdit.setText("你好")
        // Taken before the send, so the message's tiem can be checked to come from the send
        // itself.
        val before = System.currentTimeMillis()
        binding.sendTv.performClick()
        // Runs what the send posted to the main thread, then lays the list out at 1080 by 1920 so
        // it creates and binds a row view.
        shadowOf(Looper.getMainLooper()).idle()
        binding.recyclerView.measure(0, 0)
        binding.recyclerView.layout(0, 0, 1080, 1920)
        // the new row is announced at its own index and binds without a debug toast
        assertEquals(listOf(0), inserted)
        assertEquals(1, binding.recyclerView.childCount)
        assertNull(ShadowToast.getTextOfLatestToast())
        val consult = service.consultAdapter().items.single()
        assertEquals("你好", consult.text)
        assertEquals(true, consult.tiem >= before)
        assertEquals("", binding.inputEdit.text.toString())
    }

    @Test
    fun termsOpenTheServiceAgreementPage() {
        val terms = Robolectric.buildActivity(TreatyListActivity::class.java).setup().get()
        terms.binding.container.performClick()
        val web = shadowOf(terms).nextStartedActivity
        assertEquals(H5Activity::class.java.name, web.component!!.className)
        assertEquals("https://pro.meitu.com/xiuxiu/agreements/common/service.html?lang=zh", web.getStringExtra("url"))
    }
}
