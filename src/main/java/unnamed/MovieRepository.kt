package unnamed

import android.content.Context

/**
 * The remote data source: the backend's API service and the schedulers its calls run on.
 */
class MovieRepository(val context: Context, val movieApi: MovieApi, val schedulers: Config)
