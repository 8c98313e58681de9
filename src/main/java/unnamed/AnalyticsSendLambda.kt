/*
 * Keeps an analytics object with a start list and an end list, and on send passes both lists,
 * start first, to its a method.
 */
package unnamed

import io.bidmachine.analytics.internal.e0

class AnalyticsSendLambda(
    private val analytics: e0,
    private val startList: List<io.bidmachine.analytics.internal.p>,
    private val endList: List<io.bidmachine.analytics.internal.p>,
) {
    fun send() {
        analytics.a(startList, endList)
    }
}
