/*
 * Loops while the scope is active: it maps each rule from ruleSource through syncTarget, keeps the
 * successes, hands them back via ruleSource, then suspends for ruleSource's delay.
 */
package unnamed

import io.bidmachine.analytics.ReaderConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class RuleSyncCollector(
    private val ruleSource: io.bidmachine.analytics.internal.i.a,
    private val syncTarget: io.bidmachine.analytics.internal.i,
) {

    suspend fun CoroutineScope.syncRules() {
        // Cancellation stops the loop either here or inside delay, which throws
        // CancellationException.
        while (isActive) {
            val rules = ruleSource.c()
            // Rules that fail to read are skipped
            val syncedRules = rules
                .mapNotNull { rule: ReaderConfig.Rule ->
                    io.bidmachine.analytics.internal.i.a(syncTarget, rule)
                        .getOrNull()
                }
            ruleSource.a().a(syncedRules)
            delay(ruleSource.b())
        }
    }

}
