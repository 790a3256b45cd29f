/*
 * Room access to saved WifiItemEntity rows: list all, look up one by wifiName, insert returning
 * the new row id, and update matched by primary key. All of these are suspend calls.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import wifi.WifiItemEntity

@Dao
interface AppDao {
    @Query("SELECT * FROM WifiItemEntity")
    suspend fun getAll(): List<WifiItemEntity>

    /** The saved row of that network, or null. */
    @Query("SELECT * FROM WifiItemEntity WHERE wifiName = :name LIMIT 1")
    suspend fun getByName(name: String): WifiItemEntity?

    @Insert
    suspend fun insert(item: WifiItemEntity): Long

    @Update
    suspend fun update(item: WifiItemEntity)
}
