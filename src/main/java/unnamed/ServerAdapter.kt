/*
 * Lists playingServers, one row per server, in the order given. The field is a plain var, so a
 * caller that replaces the list must refresh the adapter itself.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.PlayingServerData

/**
 * The servers of the playing episode in the switch-server dialog; the HLS servers, which the
 * player prefers, carry the recommended label.
 */
class ServerAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: DetailListener? = null
    var playingServers: List<PlayingServerData> = ArrayList()

    override fun getItemCount(): Int = playingServers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_server, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ServerViewHolder
        // A bind past the end, e.g. after the list was swapped for a shorter one, leaves the row's
        // old content and click listener in place.
        if (position < playingServers.size) {
            val server = playingServers[position]
            vh.titleView.text = server.title ?: ""
            // The label shows only for a non-null title that contains this exact, case-sensitive
            // text.
            vh.recommendView.setVisible(server.title?.contains("HLS Streaming") == true)
            // A new SwitchClickListener is made on each bind, carrying this server, its position
            // and kind 2.
            vh.root.setOnClickListener(SwitchClickListener(this, server, position, 2))
        }
    }
}
