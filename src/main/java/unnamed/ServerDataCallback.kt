package unnamed

import com.alrolio.mainapp.main.detail.DetailFragment

/**
 * Who asked MainActivity's hidden WebView for a streaming source: the detail screen, and whether
 * the source is for playing (variant 0) or for a download (any other variant).
 */
interface ServerDataCallback {
    val fragment: DetailFragment
    val variant: Int
}
