// Stand-in for BidMachine Analytics' ReaderConfig: only the rule type the decompiled analytics
// internals pass around. Plain: no reading, no network.
package io.bidmachine.analytics

class ReaderConfig {
    class Rule(val tag: String, val path: String)
}
