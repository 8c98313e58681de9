/*
 * Lists store frames in a RecyclerView: each row loads the frame image with Glide and shows a
 * select button for owned frames, or a buy button with the price for the rest. The caller fills
 * frames and sets callback, which receives select clicks on owned frames not in use and buy clicks
 * on frames not owned.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.api.model.FrameData
import com.bumptech.glide.Glide

class FrameStoreAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter; callers must request a refresh themselves.
     */
    var frames: List<FrameData> = arrayListOf()
    var selectedFrame: FrameData? = null
    var callback: StoreItemListener? = null

    override fun getItemCount(): Int = frames.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates FrameViewHolder.
        val viewHolder = holder as FrameViewHolder
        if (position < frames.size) {
            val frame = frames[position]


            frame.url?.let {
                // Urls ending in .gif load as animated gifs; a null url skips loading, leaving the
                // recycled view's previous image.
                if (it.endsWith(".gif")) {
                    Glide.with(context)
                        .asGif().load(it).into(viewHolder.frameImage)
                } else {

                    Glide.with(context)
                        .load(it).into(viewHolder.frameImage)

                }
            }
            val frameName = frame.name ?: ""
            viewHolder.frameName.text = frameName

            // Nullable flags count only when true, so a null isOwner is treated as not owned.
            val isOwner = frame.isOwner == true
            val buyBtn = viewHolder.buyButton
            val selectBtn = viewHolder.selectButton

            if (isOwner) {
                ViewUtils.hide(buyBtn)
                // Empty listeners clear click handlers left from an earlier binding of this
                // recycled view.
                buyBtn.setOnClickListener {
                }
                ViewUtils.show(selectBtn)
                // The frame in use shows gray selected text on a transparent background and
                // ignores clicks.
                if (frame.isUsing == true) {
                    selectBtn.setTextColor(ContextCompat.getColor(context, R.color.gray8))
                    selectBtn.text = context.getString(R.string.btn_selected)
                    selectBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))

                    selectBtn.setOnClickListener {
                    }
                } else {
                    selectBtn.setTextColor(ContextCompat.getColor(context, R.color.white))
                    selectBtn.text = context.getString(R.string.btn_select)
                    selectBtn.background = ContextCompat.getDrawable(context, R.drawable.btn_select_bg)
                    selectBtn.setOnClickListener{
                        callback?.onChangeAvatarSelect(frame)
                    }
                }
            } else {
                ViewUtils.hide(selectBtn)
                selectBtn.setOnClickListener{
                }
                ViewUtils.show(buyBtn)
                // A null price shows as 0.
                viewHolder.priceText.text = "${frame.price ?: 0}"
                buyBtn.setOnClickListener { v ->
                    callback?.onCreateTransaction(frame)

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_store_frame, parent, false)
        return FrameViewHolder(view)
    }


}
