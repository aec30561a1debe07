/*
 * Drives MainViewModel.requestNet against a local PhotoCardServer under Robolectric and checks
 * what the request reports. Each test asserts on some of these: the data handed to success, the
 * UiState sequence on the state callback and on the model's mutableState, the ApiException handed
 * to error, the toast, and retry timing. Each test starts a request and then calls idleUntil,
 * which pumps the paused main looper until a callback has fired. The @Before step has to run
 * before any request, so that baseUrl already points at the test server.
 */
package app.base

import android.os.Looper
import android.os.SystemClock
import app.main.MainRepository
import com.fg.zjz.entity.AppinfoBean
import com.fg.zjz.entity.UiState
import com.fg.zjz.entity.asFlow
import com.fg.zjz.network.ApiException
import com.fg.zjz.network.RetrofitClient
import com.fg.zjz.ui.main.MainViewModel
import config.ApiConfig
import data.Repository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import photocard.PhotoCardServer

@RunWith(RobolectricTestRunner::class)
class RequestNetTest {
    /**
     * JUnit builds a new test object for each test, so each test gets a fresh view model and an
     * empty states list.
     */
    private val model = MainViewModel(MainRepository())
    private val states = mutableListOf<UiState>()

    @Before
    fun pointAtServer() {
        // The observer records every UiState the model posts, in order, so tests can check the
        // first and last states.
        ApiConfig.baseUrl = PhotoCardServer.start().baseUrl()
        model.mutableState.observeForever { states.add(it) }
    }

    private fun idleUntil(done: () -> Boolean) {
        // Ten-second wall-clock cap: if done never turns true, the loop ends and the asserts after
        // it fail instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Robolectric's paused main looper runs posted work only when told to. Each pass
            // advances it 10 ms and then sleeps 5 ms of real time, so work on other threads can
            // progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        // A last idle runs anything posted together with the final callback, so states also holds
        // the terminal state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun requestDeliversTheServersData() {
        var info: AppinfoBean? = null
        val told = mutableListOf<UiState>()
        model.requestNet(block = { MainRepository().getAppinfo() }, state = { told.add(it) }, success = { info = it.data })
        idleUntil { info != null }
        assertEquals("1.0", info!!.versionName)
        assertTrue(told.first() is UiState.Loading)
        assertTrue(states.first() is UiState.Loading)
        assertTrue(states.last() is UiState.Success)
    }

    @Test
    fun failedRequestEndsInMappedErrorAndFailState() {
        var error: ApiException? = null
        // The test server answers getProduct(99) with a failure. Returning false from error leaves
        // the default handling in place, which toasts the message.
        model.requestNet(block = { asFlow { RetrofitClient.api.getProduct(99) } }, error = { error = it; false })
        idleUntil { error != null }
        // 1003 is the code the HTTP-failure mapping gives, as ExceptionHandleTest also checks.
        assertEquals(1003, error!!.code)
        assertEquals("网络错误 1003", ShadowToast.getTextOfLatestToast())
        assertTrue(states.last() is UiState.Fail)
    }

    @Test
    fun retriesAsThePredicateSaysAndWaitsTheDelay() {
        var calls = 0
        var error: ApiException? = null
        val start = SystemClock.uptimeMillis()
        // retryCount 1 means a single retry after the first attempt, so calls ends at 2.
        // delayMillis 300 shows as at least 300 ms of uptime, and retryDelay 0 adds nothing
        // between the attempts.
        model.requestNet(
            block = { asFlow { calls++; RetrofitClient.api.getProduct(99) } },
            delayMillis = 300, retryCount = 1, retryDelay = { 0L }, retryPredicate = { true },
            error = { error = it; true }
        )
        idleUntil { error != null }
        assertTrue(SystemClock.uptimeMillis() - start >= 300)
        assertEquals(2, calls)
    }

    @Test
    fun handledErrorIsNotToasted() {
        var handled = false
        model.requestNet(block = { asFlow { RetrofitClient.api.getProduct(99) } }, error = { handled = true; true })
        idleUntil { handled }
        // Returning true from error marks the failure handled, so no toast is shown at all.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
