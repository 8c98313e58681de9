package unnamed

/**
 * The two buttons of ConfirmDialog: [runAction] for the positive one, [dismissDialog] for the
 * negative one.
 */
interface ReviewPostCallback {
    fun dismissDialog()

    fun runAction()
}
