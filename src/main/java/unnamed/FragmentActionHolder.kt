package unnamed

/**
 * A screen's action holder: target is the screen, mode which screen role it plays. The watch
 * history action sheet keeps one as its listener (mode 0 Home's history row, any other mode the
 * show-all history grid), which HistoryActionClickListener and ActionDispatcher read.
 */
class FragmentActionHolder(@JvmField val target: Any, @JvmField val mode: Int)
