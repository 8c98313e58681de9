package unnamed

import com.alrolio.mainapp.main.detail.streamingsource.StreamingSourceBottomSheet

/**
 * Ties the streaming source rows to the sheet they were picked in.
 */
class StreamingSourceHolder(val sheet: StreamingSourceBottomSheet)
