/*
 * Declares the Room database with five entity tables at schema version 4 and five DAO getters;
 * Room supplies the implementations of the abstract getters, and callers reach each DAO through an
 * instance that Room builds.
 */
package com.alrolio.base.local

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.EntryDao
import unnamed.Favorite
import unnamed.FollowData
import unnamed.ItemDao
import unnamed.LookupDao
import unnamed.MovieHistory
import unnamed.QueryDao
import unnamed.RecordDao
import unnamed.SearchHistory
import unnamed.SeriesHistory

@Database(
    entities = [Favorite::class, SeriesHistory::class, MovieHistory::class, FollowData::class, SearchHistory::class],
    version = 4
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun recordDao(): RecordDao
    abstract fun itemDao(): ItemDao
    abstract fun entryDao(): EntryDao
    abstract fun queryDao(): QueryDao
    abstract fun lookupDao(): LookupDao

}
