/*
 * Shows the store's avatars in a RecyclerView. submitList swaps the whole list and redraws every
 * row, and each bind loads the image with Glide and styles the button by that item's in-use flag.
 * selectedAvatar follows the same flag but is not read while binding.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.AvatarData
import com.bumptech.glide.Glide

/**
 * The store's avatar grid. The avatar in use shows a selected label; any other avatar gets a
 * select button that ClickActionListener's SELECT_AVATAR branch handles.
 */
class AvatarAdapter(private val context: Context) : RecyclerView.Adapter<MovieViewHolder2>() {
    var avatars: List<AvatarData> = arrayListOf()
    var selectedAvatar: AvatarData? = null
    var selectHolder: StoreItemListener? = null

    /**
     * Replaces the avatars; the one marked in use becomes the selected one.
     */
    fun submitList(list: List<AvatarData>) {
        avatars = list
        // Only the first avatar flagged in use is taken; when none is flagged the field becomes
        // null.
        selectedAvatar = list.firstOrNull { it.isUsing == true }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = avatars.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder2 {
        val view = LayoutInflater.from(context).inflate(R.layout.item_store_avatar, parent, false)
        return MovieViewHolder2(view)
    }

    override fun onBindViewHolder(holder: MovieViewHolder2, position: Int) {
        val avatar = avatars[position]
        // Clearing the image when url is null keeps a recycled row from still showing the previous
        // avatar's image.
        avatar.url?.let { Glide.with(context).load(it).into(holder.avatarView) } ?: Glide.with(context).clear(holder.avatarView)
        val selectBtn = holder.selectButton
        // Both branches reset text, color, background and listener, since holders are reused
        // across positions and would otherwise keep the last row's state.
        if (avatar.isUsing == true) {
            selectBtn.setTextColor(ContextCompat.getColor(context, R.color.gray8))
            selectBtn.text = context.getString(R.string.btn_selected)
            selectBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            // Dropping the listener makes the in-use avatar's button do nothing when tapped.
            selectBtn.setOnClickListener(null)
        } else {
            selectBtn.setTextColor(ContextCompat.getColor(context, R.color.white))
            selectBtn.text = context.getString(R.string.btn_select)
            selectBtn.background = ContextCompat.getDrawable(context, R.drawable.btn_select_bg)
            // 15 is the action code ClickActionListener reads; this adapter and the row's avatar
            // are passed along with it.
            selectBtn.setOnClickListener(ClickActionListener(15, this, avatar))
        }
    }
}
