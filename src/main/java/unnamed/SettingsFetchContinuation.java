/*
 * Fetches, parses and caches remote crash-reporting settings. What the single value field holds
 * depends on the role: a SwitchableRxHandler in the parser role, a SettingsController in the
 * success-continuation role, or a File in the cache role when built from a FileStore. then runs
 * the HTTP request, gives the JSON to the controller's parser instance, writes the response to the
 * cache instance's file, saves the instance id in shared preferences and publishes the settings.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsFetchContinuation implements SuccessContinuation {

  public final Object value;

  public SettingsFetchContinuation(Object value) {
    super();
    this.value = value;
  }

  public final Settings parseSettings(JSONObject json) throws JSONException {
    SwitchableRxHandler parser;
    // Only settings_version 3 is parsed field by field; any other version returns the handler's
    // default policy instead.
    if (json.getInt("settings_version") != 3) {
      parser = new SwitchableRxHandler(5);
    } else {
      parser = new SwitchableRxHandler(6);
    }
    SwitchableRxHandler handler = (SwitchableRxHandler) this.value;
    Settings settings;
    switch (parser.type) {
      case 5:
        settings = SwitchableRxHandler.createPolicy(handler);
        break;
      default:
        json.optInt("settings_version", 0);
        // Missing fields fall back to defaults: a 3600 s cache, 10 uploads per minute, a backoff
        // base of 1.2 and 60 s backoff steps.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0D);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2D);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        Logger2 session;
        if (json.has("session")) {
          int maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8);
          session = new Logger2(maxEvents);
        } else {
          // Without a session object, the same default of 8 custom exception events applies.
          int maxEvents = new JSONObject().optInt("max_custom_exception_events", 8);
          session = new Logger2(maxEvents);
        }

        // features is required; when it is absent, getJSONObject throws JSONException, and then
        // ends without publishing any settings.
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        FeatureFlags flags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);
        long cacheDurationSeconds = cacheDuration;
        long expiresAt;
        // An explicit expires_at takes precedence. Otherwise expiry is now plus the cache duration
        // in milliseconds, so 3600 s gives now + 3,600,000 ms.
        if (json.has("expires_at")) {
          expiresAt = json.optLong("expires_at");
        } else {
          handler.getClass();
          expiresAt = cacheDurationSeconds * 1000L + System.currentTimeMillis();
        }

        settings = new Settings(expiresAt, session, flags, uploadRate, backoffBase, backoffStep);
        break;
    }

    return settings;
  }

  @Override
  public final Task then(Object ignored) throws JSONException {
    SettingsController controller = (SettingsController) this.value;
    SettingsHttpClient client = (SettingsHttpClient) controller.client;
    SettingsRequest request = (SettingsRequest) controller.request;
    client.getClass();
    FileWriter writer = null;
    JSONObject response;
    // An IOException while building or executing the request leaves response null, so nothing is
    // cached or published and the returned task still succeeds.
    try {
      HashMap queryParams = SettingsHttpClient.buildQueryParams(request);
      SwitchableRxHandler factory = (SwitchableRxHandler) client.requestFactory;
      String url = (String) client.url;
      factory.getClass();
      SettingsHttpClient call = new SettingsHttpClient(url, queryParams);
      ((Map) call.data).put("User-Agent", "Crashlytics Android SDK/18.6.2");
      ((Map) call.data).put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
      SettingsHttpClient.applyHeaders(call, request);
      ((AppComponents) client.data).getClass();
      AppComponents components = (AppComponents) client.data;
      queryParams.toString();
      components.getClass();
      response = client.parseResponse(call.execute());
    } catch (IOException e) {
      ((AppComponents) client.data).getClass();
      response = null;
    }

    if (response != null) {
      // The parser and the cache are separate instances of this class, held by the controller,
      // each with its own value.
      Settings settings = ((SettingsFetchContinuation) controller.settingsParser).parseSettings(response);
      SettingsFetchContinuation cache = (SettingsFetchContinuation) controller.settingsCache;
      long expiresAt = settings.expiresAt;
      cache.getClass();
      try {
        // The computed expiry is written into the cached JSON, so the stored copy carries an
        // absolute deadline even when the server sent only cache_duration.
        response.put("expires_at", expiresAt);
        writer = new FileWriter((File) cache.value);
        writer.write(response.toString());
        writer.flush();
      } catch (Exception e) {
        // Failing to cache the settings is not fatal.
      } finally {
        // The writer is closed after both success and failure, so a failed write does not leak the
        // file handle.
        IoUtils.closeQuietly(writer);
      }

      response.toString();
      String instanceId = ((SettingsRequest) controller.request).instanceId;
      // Mode 0 is Context.MODE_PRIVATE, and apply writes the instance id asynchronously.
      SharedPreferences.Editor editor = ((Context) controller.context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
      editor.putString("existing_instance_identifier", instanceId);
      editor.apply();
      ((AtomicReference) controller.settings).set(settings);
      ((TaskCompletionSource) ((AtomicReference) controller.settingsTask).get()).trySetResult(settings);
    }

    // When then returns normally, its task is a successful null result. Callers see the fetched
    // settings through the controller's settings reference and its settings task, which
    // trySetResult completes without throwing if it was already done.
    return Tasks.forResult(null);
  }

  public SettingsFetchContinuation(FileStore store) {
    // In the cache role, value is the settings JSON file inside the store's files directory.
    this.value = new File((File) store.filesDir, "com.crashlytics.settings.json");
  }
}
