package unnamed

import com.alrolio.mainapp.main.newspost.NewsPostFragment

/**
 * The news list's screen, handed to its adapter so the load-more scroll listener can ask the
 * screen's view model for the next page.
 */
class NewsLoaderHolder(val fragment: NewsPostFragment)
