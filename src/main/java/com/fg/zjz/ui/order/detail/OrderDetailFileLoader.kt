package com.fg.zjz.ui.order.detail

import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import order.detail.SaveImageCoroutine

class OrderDetailFileLoader (private val activity: OrderDetailActivity){
    suspend fun load(){
        val file = File(activity.photoFilePath)
        // The stream opens before the switch to IO, so a missing file throws FileNotFoundException
        // here.
        val fileInputStream = FileInputStream(file)
        // the opened stream is handed to the save task on the IO dispatcher
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, SaveImageCoroutine(activity, fileInputStream, null) as suspend CoroutineScope.() -> Unit)
    }
}
