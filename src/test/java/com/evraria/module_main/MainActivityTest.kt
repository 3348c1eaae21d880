package com.evraria.module_main

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.evraria.module_main.activity.DecodingActivity
import com.evraria.module_main.activity.EncodingActivity
import com.evraria.module_main.activity.HuiLvActivity
import com.evraria.module_main.activity.UUIDCreateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherListsTheTenToolsAndOpensTheFourScreens() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, launch).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvTools)
        assertEquals(10, list.adapter!!.itemCount)

        val opens = mapOf(3 to HuiLvActivity::class.java, 7 to EncodingActivity::class.java,
            8 to DecodingActivity::class.java, 9 to UUIDCreateActivity::class.java)
        for (position in 0 until 10) {
            val row = list.row(position)
            row.performClick()
            val started = shadowOf(activity).nextStartedActivity
            if (position in opens) {
                assertEquals(opens[position]!!.name, started.component!!.className)
            } else {
                assertNull(row.findViewById<TextView>(R.id.toolsTx).text.toString(), started)
            }
        }
        assertEquals("UUID生成", list.row(9).findViewById<TextView>(R.id.toolsTx).text.toString())
    }
}
