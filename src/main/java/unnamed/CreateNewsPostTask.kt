/*
 * Implements the confirm and dismiss callbacks of a review dialog for creating a news post, with
 * the behaviour chosen by an integer mode. Mode 0 closes the dialog and pops the fragment back
 * stack. Any other mode closes the dialog and, when an image is selected, resolves it to a local
 * file path, copying content into the cache directory if needed. It then sends the title, body,
 * tags, a flag and the image as one multipart request, whose observer is kept in the view model's
 * composite disposable.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import com.alrolio.base.datahandling.retrofitResponseToResult
import com.alrolio.mainapp.main.newspost.createnewspost.CreateNewsPostFragment
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Reads every input from the fragment at call time, so the fragment must still be attached:
 * binding fields fall back to empty strings when null, but requireContext throws on a detached
 * fragment.
 */
class CreateNewsPostTask(val fragment: CreateNewsPostFragment, val mode: Int) : ReviewPostCallback {
    /**
     * Every mode dismisses the draft dialog the same way, and a null draft does nothing.
     */
    override fun dismissDialog() {
        when (mode) {
            0 -> {
                fragment.draft?.dismiss()
            }
            else -> {
                fragment.draft?.dismiss()
            }
        }

    }

    override fun runAction() {
        when (mode) {
            0 -> {
                fragment.apply {
                    draft?.dismiss()
                    mainActivity?.supportFragmentManager?.popBackStack()
                }
            }
            else -> {
                fragment.apply {
                    draft?.dismiss()

                    // Without a selected image nothing is uploaded, though the dialog has already
                    // been dismissed.
                    if (imageUri != null) {
                        val title = binding?.titleInput?.text?.toString() ?: ""
                        val content = binding?.bodyInput?.text?.toString() ?: ""
                        val tags = binding?.linkInput?.text?.toString() ?: ""
                        // Public posts send 0 and non-public posts send 1.
                        val isNsfw = if (isPublic) 0 else 1
                        val context = requireContext()

                        // A path containing that text is used as it stands, with no copy made.
                        val path = if (imageUri!!.path?.contains("file://") == true) {
                            imageUri!!.path as String
                        } else {
                            // For content URIs the extension comes from the resolver's MIME type,
                            // so image/png gives png; otherwise it comes from the path, and an
                            // unknown type leaves the name ending in a bare dot.
                            val extension = (if (imageUri!!.scheme == ContentResolver.SCHEME_CONTENT) {
                                val mime = MimeTypeMap.getSingleton()
                                mime.getExtensionFromMimeType(context.contentResolver.getType(imageUri!!))
                            } else {
                                imageUri!!.path?.let { MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(it)).toString()) }
                            }) ?: ""

                            // file name template: temp_file_YYYYMMDD_HHMMSS.extension
                            val file = File(context.cacheDir, "temp_file_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + "." + extension)
                            // Names have one-second resolution, so two copies made within the same
                            // second share a file and the later one overwrites it.
                            file.createNewFile()

                            var outputStream: FileOutputStream? = null
                            var inputStream: InputStream? = null

                            try {
                                outputStream = FileOutputStream(file)
                                var read: Int
                                val buffers = ByteArray(DEFAULT_BUFFER_SIZE)

                                // A null stream returns from runAction before any upload, and the
                                // finally block still closes the output stream.
                                inputStream = context.contentResolver.openInputStream(imageUri!!) ?: return

                                // If the stream cannot be opened or the copy fails, nothing is
                                // uploaded.
                                if (inputStream != null) {
                                    // Copies in DEFAULT_BUFFER_SIZE chunks until read returns -1
                                    // at end of stream.
                                    while (inputStream.read(buffers).also { read = it } > 0)
                                        outputStream.write(buffers, 0, read)
                                }

                                outputStream.flush()
                            } catch (e: Exception) {
                                // Any copy failure prints the trace and abandons the upload,
                                // leaving the partly written cache file behind.
                                e.printStackTrace()
                                return
                            } finally {
                                inputStream?.close()
                                outputStream?.close()
                            }

                            // This code never deletes the cached copy after upload.
                            file.path
                        }

                        val viewModel = createViewModel
                        val titleBody = title.toRequestBody("text/plain".toMediaTypeOrNull())
                        val contentBody = content.toRequestBody("text/plain".toMediaTypeOrNull())
                        val tagsBody = tags.toRequestBody("text/plain".toMediaTypeOrNull())
                        // The form field is named image, and the full local path is sent as its
                        // filename.
                        val imagePart = MultipartBody.Part.createFormData("image", path, File(path).asRequestBody("image/*".toMediaTypeOrNull()))

                        val remoteDataSource = viewModel.movieRepository.remoteDataSource
                        val result = remoteDataSource.movieApi.postNewsPost(titleBody, contentBody, tagsBody, isNsfw, imagePart).retrofitResponseToResult()
                        val observer = RxUtils.checkResult(
                            RxUtils.applySchedulers(remoteDataSource.schedulers, result),
                            "movieApi.postNewsPost(ti\u2026lers.androidMainThread())"
                        ).subscribeWith(LiveDataResultObserver(viewModel, 4))
                        // The view model can dispose this observer, which drops the result if it
                        // arrives after the view model is cleared.
                        viewModel.compositeDisposable.add(observer)
                    }
                }
            }
        }
    }
}
