/*
 * Blocks the calling thread for about one second, then shows the activation toast on the main
 * thread.
 */
package app.ui.action

import app.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.giveRedeemCoroutine() {
    Thread.sleep(1000)
    withContext(Dispatchers.Main) {
        ToastUtils.showToast("恭喜您已激活兑换码，仅支持当前应用使用哦")
    }
}
