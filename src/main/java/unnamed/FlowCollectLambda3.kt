/*
 * Suspend function object that collects `flow` into DiscardingCollector.INSTANCE when it is
 * invoked.
 */
package unnamed

class FlowCollectLambda3(val flow: Flow2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit = flow.collect(DiscardingCollector.INSTANCE)
}
