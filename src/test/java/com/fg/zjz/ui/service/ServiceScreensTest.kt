package com.fg.zjz.ui.service

import android.os.Looper
import com.fg.zjz.ui.treaty.TreatyListActivity
import com.fg.zjz.ui.web.H5Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceScreensTest {

    @Test
    fun sendAppendsTheTypedMessageAndClearsTheInput() {
        val service = Robolectric.buildActivity(ServiceActivity::class.java).setup().get()
        val binding = service.binding
        binding.sendTv.performClick()
        assertEquals(0, service.consultAdapter().items.size)

        binding.inputEdit.setText("你好")
        val before = System.currentTimeMillis()
        binding.sendTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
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
