package unnamed

/**
 * The local data source: the Room DAOs and the scheduler provider their reads and writes run on.
 */
class AppDatabase2(
    val contentStore: RecordDao,
    val favoriteStore: EntryDao,
    val historyStore: ItemDao,
    val favoriteDao: QueryDao,
    val downloadDao: LookupDao,
    val scheduler: Config
)
