package unnamed

/**
 * A repository whose pages come from [source]: TaggedDispatcher(repository, page), subscribed to
 * as an ObservableOnSubscribe, emits one loaded page as a Result.
 */
class PagedRepository(val source: PageSource)

/** Loads one page of a PagedRepository. */
fun interface PageSource {
    fun load(page: Int): Any?
}
