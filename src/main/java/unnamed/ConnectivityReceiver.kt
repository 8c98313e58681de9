package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.alrolio.mainapp.main.MainActivity

/**
 * MainActivity's connectivity receiver: when the network comes back and the app config has not
 * loaded yet, the start data is requested again.
 */
class ConnectivityReceiver(val activity: MainActivity, val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val connected = manager?.activeNetworkInfo?.isConnected == true
        if (connected && activity.homeViewModel.appConfig.value == null) {
            activity.loadAppData()
        }
    }
}
