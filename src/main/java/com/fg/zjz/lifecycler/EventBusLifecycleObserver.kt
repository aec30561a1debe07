/*
 * Ties an owner's EventBus subscription to its lifecycle: the owner is registered with the default
 * bus in onCreate and unregistered in onDestroy.
 */
package com.fg.zjz.lifecycler

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.util.ToastUtils

import org.greenrobot.eventbus.EventBus

class EventBusLifecycleObserver: DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        ToastUtils.log("订阅 EventBus", "core")
        //--订阅eventBus--
        val eventBus = EventBus.getDefault()
        // Subscriber必须至少有一个@Subscribe方法声明的内容
        eventBus.register(owner)
    }

    /**
     * Start, resume, pause and stop are left empty, so the owner keeps receiving events while in
     * the background.
     */
    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        ToastUtils.log("解除订阅 EventBus", "core")

        // Unregistering pairs with the register in onCreate and stops the bus from holding the
        // destroyed owner.
        val eventBus = EventBus.getDefault()
        //-----EventBus unregister------
        eventBus.unregister(owner)
    }
}
