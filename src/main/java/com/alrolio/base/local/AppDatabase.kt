package com.alrolio.base.local

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.ContentStore
import unnamed.DownloadDao
import unnamed.EntityBook
import unnamed.EntityNote
import unnamed.FavoriteDao
import unnamed.FavoriteStore
import unnamed.HistoryStore
import unnamed.SearchHistory
import unnamed.SerializationUtils
import unnamed.ViewUtils

/**
 * Changing the schema of any entity listed here requires raising version, because Room checks it
 * against the version stored on the device.
 */
@Database(
    entities = [EntityBook::class, ViewUtils::class, SerializationUtils::class, EntityNote::class, SearchHistory::class],
    version = 4
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getFavoriteDao(): FavoriteDao
    abstract fun getPageDao(): HistoryStore
    abstract fun getDownloadDao(): DownloadDao
    abstract fun getNewsDao(): FavoriteStore
    abstract fun getReviewDao(): ContentStore

}
