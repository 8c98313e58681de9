/*
 * Lists videos from two sources: videos on the device found through MediaStore, and ExoPlayer
 * downloads read from the download index of the manager that DownloadStorage returns. Two toggles
 * pick the source. Device videos go into localVideos, and downloads go into downloadingList and
 * completedList, which are merged into combinedList with in-progress items first. While any
 * download is in progress, refreshDownloads reposts itself on mainHandler every 4000 ms; it stops
 * when none remain, when the fragment is hidden or when its view is destroyed. playSelected starts
 * PlayerActivity for selectedItem or videoUri, and playPending defers that call to onResume.
 */
package com.alrolio.mainapp.main.download

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrolio.R
import com.alrolio.base.ui.BaseFragment
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.bottomsheet.filter.FilterBottomSheetDialogFragment
import com.alrolio.mainapp.main.player.PlayerActivity
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadCursor
import com.google.android.exoplayer2.util.Util
import com.google.firebase.analytics.FirebaseAnalytics
import com.ironsource.mediationsdk.IronSource
import java.io.File
import org.json.JSONObject
import unnamed.AdController
import unnamed.ConfirmDialog
import unnamed.DownloadExternalData
import unnamed.DownloadItemListener
import unnamed.DownloadListBinding
import unnamed.DownloadListCallbacks
import unnamed.DownloadListClickListener
import unnamed.DownloadListLambda
import unnamed.DownloadListRunnable
import unnamed.DownloadStorage
import unnamed.DownloadVideoAdapter
import unnamed.DownloadVideoData
import unnamed.FilterChangeListener
import unnamed.FilterData
import unnamed.FilterWatcher
import unnamed.FragmentActionHolder
import unnamed.FragmentViewModelLazy
import unnamed.LazyViewModelInitializer
import unnamed.ListViewModel
import unnamed.LiveDataObserver
import unnamed.MainTab
import unnamed.MovieViewModel
import unnamed.TrackComparator
import unnamed.VideoInternalData
import unnamed.ViewUtils
import org.koin.android.scope.getOrCreateScope as fragmentScope

/**
 * Hosted only by MainActivity, since onViewCreated casts activity to it; shown and hidden by the
 * host, so onHiddenChanged drives visibility work rather than onStart or onStop.
 */
class DownloadListFragment : BaseFragment() {

    companion object {
        @JvmField
        val TAG: String = DownloadListFragment::class.java.name

        fun tag(): String = TAG

        @JvmStatic
        fun deleteRecursively(file: File) {
            if (file.exists()) {
                val children = file.listFiles()
                if (children != null) {
                    for (child in children) {
                        if (child.isDirectory) {
                            deleteRecursively(child)
                        } else {
                            child.delete()
                        }
                    }
                }
                file.delete()
            }
        }
    }

    /**
     * LazyThreadSafetyMode.NONE has no locking, so this must be first read on the main thread, as
     * onViewCreated does.
     */
    val viewModel: MovieViewModel by lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, 4))
    val movieViewModel: ListViewModel by lazy(LazyThreadSafetyMode.NONE, LazyViewModelInitializer(fragmentScope(), this, 3))
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment,
     * which is the main thread here, so the polling runs on the UI thread.
     */
    val mainHandler = Handler()

    /**
     * One shared instance, so removeCallbacks in refreshDownloads, onHiddenChanged and
     * onDestroyView can cancel a pending poll by identity.
     */
    val pollRunnable = object : Runnable {
        override fun run() {
            refreshDownloads()
        }
    }

    /**
     * Null between onDestroyView and the next onCreateView, which is why every access goes through
     * safe calls.
     */
    var binding: DownloadListBinding? = null
    var selectedItem: DownloadVideoData? = null

    /**
     * A non-empty list doubles as the already-loaded flag checked by loadLocalVideos.
     */
    var localVideos = arrayListOf<DownloadVideoData>()
    /**
     * Reused: refreshDownloads clears and refills it before passing it to the adapter.
     */
    val combinedList: MutableList<DownloadVideoData> = mutableListOf()
    /**
     * Empty means not loaded yet; refreshDownloads clears it to force loadCompletedDownloads to
     * read the index again.
     */
    var completedList: MutableList<DownloadVideoData> = mutableListOf()
    /**
     * Its size from the last poll is compared with the new query to detect a finished download.
     */
    var downloadingList: MutableList<DownloadVideoData> = mutableListOf()

    var adapter: DownloadVideoAdapter? = null
    val itemListener = DownloadItemListener(this)

    var autoplayController: AdController? = null
    var videoUri: Uri? = null

    /**
     * When true, onResume clears it and calls playSelected once.
     */
    var playPending = false

    /**
     * registerForActivityResult must run before the fragment reaches CREATED, which field
     * initializers satisfy.
     */
    val pickVideoLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), DownloadListCallbacks(this, 0) as ActivityResultCallback<Uri?>)

    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            DownloadListCallbacks(this, 1) as ActivityResultCallback<Map<String, Boolean>>
        )

    var downloadTracker: ConfirmDialog? = null
    var pendingItem: DownloadVideoData? = null

    val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), DownloadListCallbacks(this, 2) as ActivityResultCallback<ActivityResult>)
    var sortOption: FilterData? = null
    var filterSheet: FilterBottomSheetDialogFragment? = null
    val filterListener = FragmentActionHolder(this, 0)

    val uiHandler = Handler()

    var mainActivity: MainActivity? = null

    val dialogListener: FragmentActionHolder = FragmentActionHolder(this, 1)

    var tabLoaded = false

    /**
     * Reads external videos newest first and keeps rows whose path, name and date are non-null and
     * whose size is above zero. A SecurityException or any other exception is printed, and
     * whatever was collected is still stored. An empty result leaves localVideos empty, so the
     * next call scans again.
     */
    fun loadLocalVideos() {
        // only run until we have a list
        if (localVideos.isNotEmpty()) return

        val videos = arrayListOf<DownloadVideoData>()
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DATE_ADDED
        )

        // SQL LIKE never matches NULL, so rows without a DATA path are excluded by the query
        // itself.
        val selectionArgs = arrayOf("%%") // match everything
        try {
            val videoCursor = context?.contentResolver?.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                "${MediaStore.Video.Media.DATA} LIKE?",
                selectionArgs,
                "${MediaStore.Video.Media.DATE_ADDED} DESC"
            )
            // use closes the cursor even when reading a column throws.
            videoCursor?.use { cursor ->
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val dataCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val nameCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val mimeCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
                val dateAdded = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idCol)
                    val data = cursor.getString(dataCol)
                    val name = cursor.getString(nameCol)
                    val size = cursor.getLong(sizeCol)
                    val mime = cursor.getString(mimeCol)
                    // DATE_ADDED is an integer column in seconds; getString keeps its textual
                    // form, so date holds a number written as a string.
                    val date = cursor.getString(dateAdded)

                    if (data != null && name != null && date !=null) {
                        val uri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                        // Zero-size entries are dropped; the thumbnail field receives the
                        // MediaStore id rather than an image path.
                        if (size > 0) videos += DownloadVideoData(
                            type = 0,
                            externalData = DownloadExternalData(
                                thumbnail = id,
                                fileName = name,
                                fileSize = size,
                                contentURI = uri,
                                date = date
                            )
                        )
                    }
                }
            }
            videoCursor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Stored in query order; only the copy handed to the adapter is sorted.
        this.localVideos = videos
        adapter?.setVideos(sortItems(videos))
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Reads the completed entries only when the list is empty, then calls refreshDownloads to
     * rebuild the shown list and schedule polling.
     */
    fun loadCompletedDownloads() {
        if (completedList.isNotEmpty()) return
        completedList = queryDownloads(Download.STATE_COMPLETED).toMutableList()
        refreshDownloads()
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Example: the last poll saw 3 downloading and this one sees 2, so completedList is cleared
     * and reloaded. The nested loadCompletedDownloads calls back here, sees 2 against 2 and
     * rebuilds the list and the poll; the return avoids posting a second poll. Only a drop in
     * count triggers the reload, so equal counts keep completedList as it is.
     */
    fun refreshDownloads() {
        val downloads = queryDownloads(Download.STATE_DOWNLOADING).toMutableList()

        if (downloadingList.size > downloads.size) {
            // A download has finished, so reload the completed list
            downloadingList = downloads
            completedList.clear()
            loadCompletedDownloads()
            return
        } else {
            // update the downloadingList whether or not it's shown
            downloadingList = downloads
            // With the downloads toggle off, the adapter is not touched, but polling still
            // continues while downloads run.
            if (binding?.downloadsToggle?.isChecked == true) {
                combinedList.clear()
                combinedList.addAll(downloadingList)
                // In-progress items stay in index order ahead of the sorted completed ones.
                combinedList.addAll(sortItems(completedList))

                adapter?.setVideos(combinedList)
            }
        }
        // Each call posts at most one new poll, so polling ends naturally once no download is in
        // progress.
        if (downloads.isEmpty()) {
            mainHandler.removeCallbacks(pollRunnable)
        } else {
            mainHandler.postDelayed(pollRunnable, 4000)
        }
    }

    /**
     * Each request's data is parsed as UTF-8 JSON; a missing fileName becomes "filename" and a
     * missing thumbnail becomes "". Data that is not valid JSON throws JSONException out of this
     * method before close runs. requireContext throws when the fragment is detached.
     */
    fun queryDownloads(state: Int): ArrayList<DownloadVideoData> {
        val arr = arrayListOf<DownloadVideoData>()

        val manager = DownloadStorage.getDownloadManager(requireContext())
        val cursor: DownloadCursor = manager.downloadIndex.getDownloads(state)
        while (cursor.moveToNext()) {
            val download = cursor.download
            val reqData = Util.fromUtf8Bytes(download.request.data)
            val json = JSONObject(reqData)

            val fileName = if (json.has("fileName")) json.getString("fileName") else "filename"
            val thumbnailImg =
                if (json.has("thumbnail")) json.getString("thumbnail") else ""
            arr += DownloadVideoData(type = 1,
                internalData = VideoInternalData(fileName, thumbnailImg, download)
            )
        }
        cursor.close()
        return arr
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DownloadListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Cancels the poll before dropping binding; removeCallbacksAndMessages(null) clears every
     * pending item on uiHandler, including the delayed local scan posted on the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        autoplayController?.destroy()
        mainHandler.removeCallbacks(pollRunnable)
        binding = null
        uiHandler.removeCallbacksAndMessages(null)
        IronSource.removeInterstitialListener()
        mainActivity?.interstitialAd?.destroy()
    }

    /**
     * On show, it re-registers this tab with MainActivity, resumes the controller and restarts
     * polling through refreshDownloads; on hide, it stops both.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            mainActivity?.currentFragmentTag = TAG
            mainActivity?.setBottomNavigationVisible(false)
            mainActivity?.selectTab(MainTab.DOWNLOAD_TAB)

            autoplayController?.resume()
            refreshDownloads()
        } else {
            // Fragment is hidden: stop polling
            mainHandler.removeCallbacks(pollRunnable)

            autoplayController?.isActive = false
        }
    }

    /**
     * A hidden fragment is already inactive from onHiddenChanged, so only the visible case needs
     * it.
     */
    override fun onPause() {
        super.onPause()
        if (!isHidden) {
            autoplayController?.isActive = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared before the call so a second resume does not start playback twice.
        if (playPending) {
            playPending = false
            playSelected()
        }
        if (!isHidden) {
            autoplayController?.resume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseAnalytics.getInstance(requireContext()).logEvent("open_downloaded", null)

        // Throws ClassCastException if another activity hosts the fragment.
        mainActivity = activity as MainActivity
        mainActivity?.setBottomNavigationVisible(false)

        binding?.backButton?.setOnClickListener(DownloadListClickListener(this, 0))
        binding?.actionButton?.setOnClickListener(DownloadListClickListener(this, 1))

        val types = resources.getStringArray(R.array.download_video_sort_conditions)
        // The first label from the resource array is the default and is marked checked; first()
        // throws if the array is empty.
        val sortList = types.map {
            FilterData(
                label = it,
            )
        }.toMutableList().apply {
            sortOption = this.first()
            sortOption!!.checked = true
        }

        // The sheet gets the same FilterData objects, so their checked flags are shared with
        // sortOption.
        filterSheet = FilterBottomSheetDialogFragment(sortList, filterListener, false)

        binding?.sortLabel?.text = sortOption?.label ?: ""

        binding?.sortButton?.setOnClickListener(DownloadListClickListener(this, 2))

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = DownloadVideoAdapter(requireContext()).apply {
            this.listener = itemListener
        }
        binding?.recyclerView?.adapter = adapter

        binding?.searchInput?.addTextChangedListener(FilterWatcher(this, 2))

        binding?.swipeRefreshLayout?.setOnRefreshListener(DownloadListCallbacks(this, 3))

        binding?.localVideosToggle?.setOnCheckedChangeListener(FilterChangeListener(this, 0))
        binding?.downloadsToggle?.setOnCheckedChangeListener(FilterChangeListener(this, 1))

        // != false is also true when binding or the toggle is null, so the local scan is posted
        // after 300 ms by default.
        if (binding?.localVideosToggle?.isChecked != false) {
            binding?.recyclerView?.postDelayed(DownloadListRunnable(this, 1), 300)
        }

        if (binding?.downloadsToggle?.isChecked == true) {
            loadCompletedDownloads()
        }

        // Observers tied to viewLifecycleOwner are removed at onDestroyView, so none outlive the
        // binding.
        viewModel.userInfo.observe(viewLifecycleOwner, LiveDataObserver(4, DownloadListLambda(this, 6)))
        viewModel.adDataState.observe(viewLifecycleOwner, LiveDataObserver(4, DownloadListLambda(this, 0)))
        viewModel.isAppLovinInitialized.observe(viewLifecycleOwner, LiveDataObserver(4, DownloadListLambda(this, 1)))
        viewModel.isIronSourceInitialized.observe(viewLifecycleOwner, LiveDataObserver(4, DownloadListLambda(this, 2)))
        viewModel.isUnityInitialized.observe(viewLifecycleOwner, LiveDataObserver(4, DownloadListLambda(this, 3)))
        viewModel.isVungleInitialized.observe(viewLifecycleOwner, LiveDataObserver(4, DownloadListLambda(this, 4)))
        viewModel.adConfig.observe(viewLifecycleOwner, LiveDataObserver(4, DownloadListLambda(this, 5)))
    }

    /**
     * selectedItem is handled before videoUri. The returns inside let are non-local because let is
     * inline, so they leave playSelected itself. A local item, missing data or an in-progress
     * download ends the call; a completed download starts the player and then falls through to
     * videoUri.
     */
    fun playSelected() {
        selectedItem?.let { video ->
            if (binding == null || binding?.localVideosToggle == null || binding?.localVideosToggle?.isChecked == true) {
                // Play local offline video
                val externalData = video.externalData ?: return
                startActivity(
                    Intent(context, PlayerActivity::class.java).apply {
                        putExtra("key_video_source_type", 0)
                        putExtra("key_video_uri", externalData.contentURI.toString())
                        putExtra("key_video_name", externalData.fileName)
                    }
                )
                return
            }
            // Play offline downloaded video
            val internalVideoData = video.internalData ?: return
            val download = internalVideoData.download
            // An in-progress download is never opened, and this return also skips videoUri.
            if (download.state == Download.STATE_DOWNLOADING) return
            startActivity(
                Intent(context, PlayerActivity::class.java).apply {
                    putExtra("key_video_source_type", 1)
                    putExtra("key_internal_video_id", download.request.id)
                }
            )
        }
        // The display name comes from the first row of the URI's OpenableColumns query; a null
        // query result gives "".
        videoUri?.let { uri ->
            startActivity(
                Intent(context, PlayerActivity::class.java).apply {
                    putExtra("key_video_source_type", 0)
                    putExtra("key_video_uri", uri.toString())
                    putExtra(
                        "key_video_name",
                        context?.let { contentResolver ->
                            contentResolver.contentResolver?.query(uri, null, null, null, null)
                                ?.use { it1 ->
                                    val nameIndex = it1.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                    it1.moveToFirst()
                                    it1.getString(nameIndex)
                                }
                        } ?: ""
                    )
                }
            )
        }
    }

    /**
     * API 33 and later need READ_MEDIA_VIDEO; API 30 to 32 need read access only; older versions
     * need both read and write.
     */
    fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            val hasWrite = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

            val hasRead = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                hasRead
            } else {
                hasWrite && hasRead
            }
        }
    }

    /**
     * Requests the same set that hasStoragePermission checks for each API level, so granting
     * everything asked makes that check pass.
     */
    fun requestStoragePermissions() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)  {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        // The grant map is delivered to the callback registered in permissionLauncher.
        permissionLauncher.launch(permissions)
    }

    /**
     * Returns a new sorted list and leaves the input unchanged. The downloads comparators are used
     * only when the binding and local toggle exist and the toggle is unchecked; otherwise the
     * local ones are used. Labels are matched literally against "A->Z" and "Z->A"; any other
     * label, or a null sortOption, takes the third comparator.
     */
    fun sortItems(list: List<DownloadVideoData>): MutableList<DownloadVideoData> {
        if (binding != null && binding?.localVideosToggle != null && binding?.localVideosToggle?.isChecked != true) {
            return when (sortOption?.label) {
                "A->Z" -> list.sortedWith(TrackComparator(7)).toMutableList()

                "Z->A" -> list.sortedWith(TrackComparator(10)).toMutableList()

                else -> list.sortedWith(TrackComparator(11)).toMutableList()
            }
        } else {
            return when (sortOption?.label) {
                "A->Z" -> list.sortedWith(TrackComparator(6)).toMutableList()

                "Z->A" -> list.sortedWith(TrackComparator(8)).toMutableList()

                else -> list.sortedWith(TrackComparator(9)).toMutableList()
            }
        }
    }


}
