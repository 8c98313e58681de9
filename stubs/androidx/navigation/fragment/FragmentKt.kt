// Stand-in for androidx.navigation.fragment (not served here): findNavController for a fragment
// shown by MainActivity's fragment transactions.
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavController(this)
