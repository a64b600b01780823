/*
 * Sets up state for the whole process at start: the static instance, the extension map for file
 * types, and the default EventBus with an index.
 */
package com.bridalia.cleantv

import android.app.Application
import app.clean.EventSubscriberIndex
import app.filetype.FileTypes
import app.item.CheckableItem
import org.greenrobot.eventbus.EventBus

class MyApplication : Application() {

    /**
     * The items that the clean dialog hands to CleanActivity.
     */
    var items: List<CheckableItem> = ArrayList()

    override fun onCreate() {
        super.onCreate()
        instance = this
        FileTypes.initExtensionMap()
        // installDefaultEventBus fails when a default bus already exists, so it can succeed once
        // per process.
        EventBus.builder().addIndex(EventSubscriberIndex()).installDefaultEventBus()
    }

    companion object {
        lateinit var instance: MyApplication
            private set
    }
}
