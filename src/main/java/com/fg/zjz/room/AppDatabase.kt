/*
 * Declares a version-1 Room database over the OrderEntity table that exposes an OrderDao. One
 * shared instance is built lazily through the companion's Factory and cached in instance.
 */
package com.fg.zjz.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fg.zjz.App
import com.app.dao.OrderDao
import com.fg.zjz.entity.OrderEntity

@Database(entities = [OrderEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getDao(): OrderDao

    class Factory {
        /**
         * Synchronized on the Factory, so concurrent first calls through it build one database;
         * later calls return the cached instance.
         */
        @Synchronized
        fun getInstance(): AppDatabase {
            return instance ?: Room.databaseBuilder(
                App.utils.getApp().applicationContext,
                AppDatabase::class.java,
                "app_database"
            ).build().apply { instance = this }
        }
    }

    companion object {
        @JvmField
        var instance: AppDatabase? = null

        @JvmField
        val factory = Factory()
    }
}
