/*
 * Runnable that calls one static method of com.ironsource.mq with its target, picked by the id
 * fixed at construction.
 */
package unnamed;

public final class MqActionRunnable implements Runnable {
    public final int actionId;
    public final com.ironsource.mq target;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        com.ironsource.mq mqVar = this.target;
        // Ids 0 to 3 select g, f, j and k in turn; every other id, for example 4 or 9, falls to h.
        switch (i) {
            case 0:
                com.ironsource.mq.g(mqVar);
                return;
            case 1:
                com.ironsource.mq.f(mqVar);
                return;
            case 2:
                com.ironsource.mq.j(mqVar);
                return;
            case 3:
                com.ironsource.mq.k(mqVar);
                return;
            default:
                com.ironsource.mq.h(mqVar);
                return;
        }
    }

    public MqActionRunnable(com.ironsource.mq mqVar, int i) {
        this.actionId = i;
        this.target = mqVar;
    }
}
