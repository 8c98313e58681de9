/*
 * Fragment base whose back-press hook returns false unless a subclass overrides it.
 */
package com.alrolio.base.ui

import androidx.fragment.app.Fragment

public open class BaseFragment(): Fragment() {

    open fun shouldHandleBack(): Boolean = false
}
