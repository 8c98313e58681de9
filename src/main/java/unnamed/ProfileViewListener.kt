package unnamed

import com.alrolio.mainapp.main.profile.ProfileFragment

/**
 * The profile's listener on the subtitle colour dialog: ColorPickerClickListener reaches the
 * profile through it to close the dialog, show the chosen colour and store it.
 */
class ProfileViewListener(val profileFragment: ProfileFragment)
