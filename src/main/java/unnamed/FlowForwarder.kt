/*
 * Collects the source flow into a SwitchingFlowCollector built from the scope with mode 1.
 */
package unnamed

class FlowForwarder(private val flow: SourceFlow) {
    suspend fun forward(scope: EmitterScope) {
        flow.collect(SwitchingFlowCollector(scope, 1))
    }
}
