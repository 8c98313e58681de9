package unnamed

/**
 * What the API service's calls return: the RxJava Observable that Retrofit's RxJava2 call adapter
 * makes, and that the app's Rx code also builds by itself (create, wrap).
 */
typealias ResultWrapper<T> = io.reactivex.Observable<T>
