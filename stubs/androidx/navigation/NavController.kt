// Stand-in for androidx.navigation (not served here), with only what LoginFragment calls. This app
// has no navigation graph: its screens switch through MainActivity's fragment transactions, so a
// destination is a fragment class of the host's screens, and navigating adds it the same way
// MainActivity.switchFragment does (hide the current screen, add the new one to the same container,
// on the back stack).
package androidx.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavController(private val host: Fragment) {

    /**
     * Opens a new instance of the destination's fragment with [args]. A fragment destination's id
     * is named after its class (LoginFragment is R.id.loginFragment), as the navigation editor
     * names it; the class is looked up among the fragments the host's manager holds.
     */
    fun navigate(resId: Int, args: Bundle?) {
        val name = host.resources.getResourceEntryName(resId)
        val manager = host.parentFragmentManager
        val destination = (listOf(host) + manager.fragments)
            .map { it.javaClass }
            .firstOrNull { it.simpleName.replaceFirstChar { c -> c.lowercaseChar() } == name }
            ?: throw IllegalArgumentException("Navigation destination $name is unknown to this NavController")
        val fragment = manager.fragmentFactory.instantiate(destination.classLoader!!, destination.name)
        fragment.arguments = args
        manager.beginTransaction()
            .addToBackStack(null)
            .hide(host)
            .add(host.id, fragment, destination.name)
            .commit()
    }

    /** Goes back to the previous screen; false when there is none. */
    fun navigateUp(): Boolean {
        val manager = host.parentFragmentManager
        if (manager.backStackEntryCount == 0) {
            return false
        }
        manager.popBackStack()
        return true
    }
}
