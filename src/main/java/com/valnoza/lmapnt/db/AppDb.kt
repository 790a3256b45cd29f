/*
 * Declares the Room database that stores WifiItemEntity rows in the file app.db. It exposes one
 * lazily built, process-wide instance whose dao() reads and writes those rows.
 */
package com.valnoza.lmapnt.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.valnoza.lmapnt.AppContext
import dao.AppDao
import wifi.WifiItemEntity

/**
 * Room requires raising version, with a migration, whenever the entity's schema changes.
 */
@Database(entities = [WifiItemEntity::class], version = 1, exportSchema = false)
abstract class AppDb : RoomDatabase() {
  abstract fun dao(): AppDao

  companion object {
    private val instanceHolder = lazy {
      Room.databaseBuilder(
        AppContext.appContext, AppDb::class.java, "app.db"
      ).build()
    }

    val instance: AppDb
      get() = instanceHolder.value
  }
}
