/*
 * Runnable that, when run, calls one static method of com.ironsource.gl with the stored target,
 * chosen by the id fixed at construction.
 */
package unnamed;

public final class GlActionRunnable implements Runnable {
    public final int actionId;
    public final com.ironsource.gl target;

    @Override
    public final void run() {
        int i = this.actionId;
        com.ironsource.gl glVar = this.target;
        // Ids 0 through 5 map in order to q, j, n, p, h and o; any other id, such as 6 or -1,
        // falls through to l.
        switch (i) {
            case 0:
                com.ironsource.gl.q(glVar);
                return;
            case 1:
                com.ironsource.gl.j(glVar);
                return;
            case 2:
                com.ironsource.gl.n(glVar);
                return;
            case 3:
                com.ironsource.gl.p(glVar);
                return;
            case 4:
                com.ironsource.gl.h(glVar);
                return;
            case 5:
                com.ironsource.gl.o(glVar);
                return;
            default:
                com.ironsource.gl.l(glVar);
                return;
        }
    }

    /**
     * Each instance is bound to one target and one id, so which method runs never changes after
     * construction.
     */
    public GlActionRunnable(com.ironsource.gl glVar, int i) {
        this.actionId = i;
        this.target = glVar;
    }
}
