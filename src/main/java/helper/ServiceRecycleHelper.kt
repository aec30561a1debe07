package helper

import com.fg.zjz.ui.service.ServiceActivity

/**
 * Helper the customer-service screen creates for its message list; the screen calls nothing on it.
 */
class ServiceRecycleHelper(private val activity: ServiceActivity)
