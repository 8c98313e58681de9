package unnamed

import com.alrolio.mainapp.main.profile.ProfileFragment

/**
 * Where the subtitle colour dialog's confirmed colour goes: the profile screen that opened it.
 */
interface ColorSelectionListener {
    val profileFragment: ProfileFragment
}
