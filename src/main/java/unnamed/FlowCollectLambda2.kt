package unnamed

class FlowCollectLambda2(
    private val collector: ChannelFlow<Any?>
) {
    /**
     * Sends every value of the channel flow into the given producer scope.
     */
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        collector.collectTo(scope)
    }
}
