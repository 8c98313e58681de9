/*
 * Defines two tag states with integer codes: NORMAL is 0, FAMOUS is 1.
 */
package com.alrolio.base.api.model

enum class FamousTag(val value: Int) {
    NORMAL(0),
    FAMOUS(1)
}
