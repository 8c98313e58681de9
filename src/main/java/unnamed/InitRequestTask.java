/*
 * Captures thirteen arguments at construction so that one static call, p5.a.c, can run later on
 * whichever executor or handler receives this Runnable. The fields are stored in constructor order
 * and passed on unchanged, so the task adds no logic of its own. A change to the target's
 * signature has to be mirrored in both the constructor and run.
 */
package unnamed;

import com.ironsource.p5;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class InitRequestTask implements Runnable {
    public final com.ironsource.p5 controller;
    public final com.ironsource.d0 settings;
    public final com.ironsource.yv tokens;
    public final List instances;
    public final Map extras;
    public final String label;
    public final com.ironsource.m5 reporter;
    public final JSONObject payload;
    public final JSONObject metadata;
    public final int attempt;
    public final long delayMillis;
    public final int count;
    public final String message;

    public InitRequestTask(com.ironsource.p5 controller, com.ironsource.d0 settings, com.ironsource.yv tokens, List instances, Map extras, String label, com.ironsource.m5 reporter, JSONObject payload, JSONObject metadata, int attempt, long delayMillis, int count, String message) {
        this.controller = controller;
        this.settings = settings;
        this.tokens = tokens;
        this.instances = instances;
        this.extras = extras;
        this.label = label;
        this.reporter = reporter;
        this.payload = payload;
        this.metadata = metadata;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
        this.count = count;
        this.message = message;
    }

    @Override
    public final void run() {
        // Arguments go in exactly the constructor's order. The constructor stores references to
        // instances, extras, payload and metadata, so changes made to them between construction
        // and run are visible to the call.
        p5.a.c(this.controller, this.settings, this.tokens, this.instances, this.extras, this.label, this.reporter, this.payload, this.metadata, this.attempt, this.delayMillis, this.count, this.message);
    }
}
