package unnamed

import com.alrolio.mainapp.main.profile.ProfileFragment

/**
 * The profile screen behind its subtitle colour dialog (SubtitleColorDialog.listener): the colour
 * picked there is stored and shown through [profileFragment] (ColorPickerClickListener).
 */
class ProfileViewListener(val profileFragment: ProfileFragment)
