/*
 * A Room database of YemiUser and YemiHobby rows, stored in yemi.db and reached through one lazily
 * built, process-wide instance that hands out the two DAOs.
 */
package com.zentanex.social.video.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.local.HobbyDao
import app.local.UserDao
import app.local.YemiHobby
import app.local.YemiUser

@Database(entities = [YemiUser::class, YemiHobby::class], version = 1, exportSchema = false)
abstract class YemiDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun hobbyDao(): HobbyDao

    companion object {
        @Volatile
        private var db: YemiDatabase? = null

        @JvmStatic
        fun instance(context: Context): YemiDatabase = db ?: synchronized(this) {
            db ?: Room.databaseBuilder(context.applicationContext, YemiDatabase::class.java, "yemi.db").build().also { db = it }
        }
    }
}
