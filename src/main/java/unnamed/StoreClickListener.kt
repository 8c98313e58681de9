/*
 * Click handler for the store screen: mode 0 goes back, and any other mode starts an avatar
 * change. The avatar change first checks that the user's points cover its price, then launches the
 * image cropper.
 */
package unnamed

import android.view.View
import android.widget.Toast

import com.alrolio.R
import com.alrolio.mainapp.main.store.StoreFragment
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

class StoreClickListener(private val mContext: StoreFragment, private val mListener: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mListener) {
            0 -> mContext.mainActivity?.supportFragmentManager?.popBackStack()
            else -> {
                // When the avatar data or its price is missing, 500 is used. For example, with 300
                // points remaining the toast is shown and no crop starts.
                val price = mContext.viewModel.avatarLiveData.value?.changePrice ?: 500
                if (mContext.remainingPoints < price) {
                    val toast = Toast.makeText(
                        mContext.context,
                        mContext.getString(R.string.error_not_enough_coin),
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                } else {
                    // The cropper is set up for an oval crop with a fixed aspect ratio and no
                    // guidelines.
                    val options = CropImageOptions(
                        guidelines = CropImageView.Guidelines.OFF,
                        fixAspectRatio = true,
                        cropShape = CropImageView.CropShape.OVAL
                    )

                    mContext.activityResultLauncher.launch(CropImageContractOptions(null, options))
                }
            }
        }
    }
}
