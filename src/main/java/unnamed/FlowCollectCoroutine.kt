/*
 * Suspends until dataFlow completes, passing each value to a kind-0 SwitchingFlowCollector bound
 * to this owner.
 */
package unnamed

internal suspend fun FlowOwner.collectDataFlow() {
  this.dataFlow.collect(SwitchingFlowCollector(this, 0))
}
