/*
 * Runs one step of a network monitor's lifecycle, chosen by action: register the
 * connectivity-change broadcast receiver, unregister it, or read the connection state again. Each
 * step reads or writes the shared connected and registered fields of the NetworkStateMonitor. A
 * change in state is reported by posting a ConnectivityNotifier to the main-thread handler.
 */
package unnamed;

import android.content.IntentFilter;
import android.util.Log;

public final class ConnectivityTask implements Runnable {

  // 0 registers the receiver, 1 unregisters it, anything else re-checks the connection
  public final int action;
  public final NetworkStateMonitor monitor;

  public ConnectivityTask(NetworkStateMonitor monitor, int action) {
    super();
    this.action = action;
    this.monitor = monitor;
  }

  @Override
  public final void run() {
    int mode = this.action;
    if (mode != 0) {
      if (mode != 1) {
        // The old value is kept so that only a real transition, such as true to false, posts a
        // notification; an unchanged state posts nothing.
        boolean wasConnected = this.monitor.connected;
        NetworkStateMonitor current = this.monitor;
        current.connected = current.checkConnected();
        if (wasConnected != this.monitor.connected) {
          if (Log.isLoggable("ConnectivityMonitor", 3)) {
            boolean loggedState = this.monitor.connected;
          }

          current = this.monitor;
          boolean connected = current.connected;
          ConnectivityNotifier notifier = new ConnectivityNotifier(1, current, connected);
          ImageUtils.mainHandler().post(notifier);
        }
      } else if (this.monitor.registered) {
        this.monitor.registered = false;
        NetworkStateMonitor current = this.monitor;
        current.context.unregisterReceiver(current.receiver);
      }
    } else {
      NetworkStateMonitor current = this.monitor;
      // The state is read before registering so connected holds a baseline that later re-check
      // tasks compare against.
      current.connected = current.checkConnected();

      try {
        this.monitor.context.registerReceiver(this.monitor.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        this.monitor.registered = true;
      } catch (SecurityException e) {
        this.monitor.registered = false;
      }
    }
  }
}
