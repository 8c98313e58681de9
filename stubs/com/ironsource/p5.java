// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class p5 {

    public static class a {
        /** No init request is sent. */
        public static void c(p5 controller, d0 settings, yv tokens, List instances, Map extras, String label,
                m5 reporter, JSONObject payload, JSONObject metadata, int attempt, long delayMillis, int count,
                String message) {
        }
    }
}
