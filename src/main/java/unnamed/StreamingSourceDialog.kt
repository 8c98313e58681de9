/*
 * Shows a non-cancelable dialog that lists PlayingServerData entries for one source. Callers set
 * playingServerData, sourceName and dialogHelper before show(). Each show() refills the title and
 * adapter. Picking an entry forwards it to dialogHelper, when set, and then dismisses; Cancel
 * dismisses without a choice.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrolio.R
import com.alrolio.base.api.model.PlayingServerData

class StreamingSourceDialog(context: Context) : Dialog(context) {

    lateinit var binding: DownloadUrlSelectionBinding
    var dialogHelper: DetailListener? = null
    var playingServerData: List<PlayingServerData> = arrayListOf()
    var sourceName = ""
    var adapter: DownloadSourceAdapter? = null

    /**
     * The adapter reports picks through this listener, and sheet exposes this dialog.
     */
    val listener = object : OnServerSelectListener {
        override val sheet get() = this@StreamingSourceDialog
        override fun onSelect(source: PlayingServerData) {
            if (dialogHelper != null) {
                dialogHelper!!.onSelect(source)
            }
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (window != null) window!!.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_download_url_selection_by_streaming_source, null, false)
        setContentView(binding.root)
        // Back presses and outside touches do not close the dialog, so only a selection or Cancel
        // dismisses it.
        setCancelable(false)

        adapter = DownloadSourceAdapter(context)
        adapter!!.listener = listener
        binding.serverList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.serverList.adapter = adapter
        binding.btnCancel.setOnClickListener { v -> dismiss() }
    }

    override fun show() {
        // super.show() runs onCreate on the first show, so the lateinit binding is only ready
        // after this call.
        super.show()
        binding.txtTitle.text = context.getString(R.string.download_url_selection_title, sourceName)
        if (adapter != null) {
            adapter!!.sources = playingServerData
            adapter!!.notifyDataSetChanged()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
