package unnamed

import com.alrolio.base.api.model.RequestHeaderData

/**
 * Holds the request headers that the app config hands out.
 */
class RequestHeaderProvider {
    var headers: List<RequestHeaderData> = ArrayList()
}
