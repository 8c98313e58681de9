/*
 * Runs after a messaging token has been fetched. It saves the token, the app version and the
 * current time as JSON in SharedPreferences under a key built from the app's key prefix and the
 * sender scope. When the token differs from the previously stored one and the app is the default
 * instance, it also broadcasts a NEW_TOKEN intent carrying the token. The returned Task is already
 * complete with the same token, so chained work receives it unchanged.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRefreshContinuation implements SuccessContinuation {
    public final FirebaseMessaging messaging;
    public final String senderId;
    public final StoredToken previousToken;

    public TokenRefreshContinuation(FirebaseMessaging messaging, String senderId, StoredToken previousToken) {
        this.messaging = messaging;
        this.senderId = senderId;
        this.previousToken = previousToken;
    }

    @Override
    public final Task then(Object rawToken) {
        String tokenJson;
        FirebaseMessaging firebaseMessaging = this.messaging;
        String scope = this.senderId;
        StoredToken storedToken = this.previousToken;
        String token = (String) rawToken;
        TokenStore store = FirebaseMessaging.d(firebaseMessaging.b);
        AppInstance app = firebaseMessaging.a;
        app.ensureActive();
        // The default app uses an empty prefix, so its key begins directly with |T|. Any other
        // app's key begins with its own key prefix.
        String keyPrefix = "[DEFAULT]".equals(app.name) ? "" : app.getKeyPrefix();
        String appVersion = firebaseMessaging.j.a();
        // Locks the store so the JSON build and the preferences write happen as one step with
        // respect to other code synchronized on the same store.
        synchronized (store) {
            long currentTimeMillis = System.currentTimeMillis();
            int status = StoredToken.STATUS;
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("token", token);
                jSONObject.put("appVersion", appVersion);
                jSONObject.put("timestamp", currentTimeMillis);
                tokenJson = jSONObject.toString();
            } catch (JSONException e) {
                e.toString();
                tokenJson = null;
            }
            // If building the JSON failed, nothing is written, but the method still goes on to the
            // broadcast check and returns the token.
            if (tokenJson != null) {
                SharedPreferences.Editor edit = store.preferences.edit();
                // Example: the default app with scope S writes under the key |T|S|*.
                edit.putString(keyPrefix + "|T|" + scope + "|*", tokenJson);
                // commit writes synchronously, so the value is stored before the lock is released.
                edit.commit();
            }
        }
        // A missing previous token counts as a change. An equal token skips the broadcast.
        if (storedToken == null || !token.equals(storedToken.token)) {
            AppInstance defaultApp = firebaseMessaging.a;
            defaultApp.ensureActive();
            if ("[DEFAULT]".equals(defaultApp.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    defaultApp.ensureActive();
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                // Only the default app broadcasts. Other apps still get the preferences write and
                // the returned token.
                new TokenBroadcaster(firebaseMessaging.b).send(intent);
            }
        }
        // Tasks.forResult gives an already-completed Task, so the continuation finishes
        // synchronously with the token.
        return Tasks.forResult(token);
    }
}
