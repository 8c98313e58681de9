/*
 * Pauses the owning task's player. It also stops the visibility checker timer once playback is
 * finished or expanded, so an ordinary pause leaves the checking running.
 */
package unnamed;

public final class PauseRunnable implements Runnable {

    final VideoVisibilityTask owner;

    public PauseRunnable(VideoVisibilityTask task) {
        this.owner = task;
    }

    @Override 
    public void run() {
         this.owner.outer.pausePlayer();
         if (this.owner.outer.finishedOrExpanded) {
             this.owner.outer.stopVideoVisibilityCheckerTimer();
         }
    }

}
