package com.evraria.lib_base.utils

import android.os.SystemClock

object QuickClickUtils {
    private const val MIN_CLICK_DELAY_TIME = 1000L
    private var lastClickTime = 0L

    /** true for a tap within [MIN_CLICK_DELAY_TIME] ms of the last tap that was let through. */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) return true
        lastClickTime = now
        return false
    }
}
