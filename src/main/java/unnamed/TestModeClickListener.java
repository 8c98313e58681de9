/*
 * Click listener that calls one of four static handlers on its owner's class with the owner and
 * the clicked view, chosen by the action id it was built with.
 */
package unnamed;

import android.view.View;

public final class TestModeClickListener implements View.OnClickListener {
    public final int actionId;
    public final com.applovin.impl.mediation.debugger.ui.testmode.a owner;

    public TestModeClickListener(com.applovin.impl.mediation.debugger.ui.testmode.a owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects d, 1 selects c, 2 selects b, and every other value selects a.
        switch (this.actionId) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a.d(this.owner, view);
                break;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a.c(this.owner, view);
                break;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a.b(this.owner, view);
                break;
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a.a(this.owner, view);
                break;
        }
    }
}
