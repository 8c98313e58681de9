/*
 * Runnable that invokes b8.b on its target when kind is 0 and b8.d for any other kind.
 */
package unnamed;

import com.applovin.impl.b8;

public final class DispatchTask2 implements Runnable {
    public final int kind;

    public final b8 target;

    public DispatchTask2(b8 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        b8 target = this.target;
        switch (kind) {
            case 0:
                b8.b(target);
                break;
            default:
                b8.d(target);
                break;
        }
    }
}
