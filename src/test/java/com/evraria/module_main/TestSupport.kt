package com.evraria.module_main

import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.utils.ObjectExchangeRate
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import stubs.StubServer

private val standInPort by lazy { StubServer.start(0).address.port }

/** Starts the stand-in (stubs/) in this process on a free port and points the app's settings at it. */
fun useStandIn() {
    ObjectExchangeRate.BASE_INTERFACE = "http://localhost:$standInPort/"
    ObjectExchangeRate.QR_INTERFACE = "http://localhost:$standInPort/"
}

/** Runs the main looper until [done] holds, for at most about ten seconds. */
fun idleUntil(done: () -> Boolean): Boolean {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

private var lastTap = 0L

/** Moves the clock 2 s past the last tap of any test, beyond the app's and PictureSelector's double-tap guards. */
fun laterTap() {
    lastTap = maxOf(lastTap, SystemClock.uptimeMillis()) + 2000
    ShadowSystemClock.advanceBy(Duration.ofMillis(lastTap - SystemClock.uptimeMillis()))
}

fun toasted(text: String) = ShadowToast.showedCustomToast(text, android.R.id.message)

/** The row view at [position], once the list is laid out. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
