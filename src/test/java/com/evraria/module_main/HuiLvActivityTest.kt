package com.evraria.module_main

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.activity.HuiLvActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class HuiLvActivityTest {
    private val activity = Robolectric.buildActivity(HuiLvActivity::class.java).setup().get()
    private val binding = activity.binding

    /** Taps [label] and picks the currency at [position] of the asset in the bottom dialog. */
    private fun pick(label: TextView, position: Int) {
        label.performClick()
        var list: RecyclerView? = null
        assertTrue(idleUntil { activity.window.decorView.findViewById<RecyclerView>(R.id.rvUnit)?.also { list = it } != null })
        list!!.row(position).performClick()
        laterTap()
        idleUntil { activity.window.decorView.findViewById<RecyclerView>(R.id.rvUnit) == null }
    }

    private fun convert() {
        laterTap()
        binding.tvTransitionI.performClick()
    }

    @Test
    fun picksTwoCurrenciesAndShowsTheServiceAmountOnce() {
        useStandIn()
        idleUntil { binding.tvFromI.text.isNotEmpty() }
        assertEquals("人民币 日元", "${binding.tvFromI.text} ${binding.tvToI.text}")
        pick(binding.tvFromI, 2)
        pick(binding.tvToI, 3)
        assertEquals("美元 欧元", "${binding.tvFromI.text} ${binding.tvToI.text}")

        val sent = StubServer.REQUESTS.get()
        binding.etInputNumI.setText("100")
        convert()
        binding.tvTransitionI.performClick()
        assertTrue(idleUntil { binding.tvResultI.text.toString() == "92.86" })
        assertEquals(sent + 1, StubServer.REQUESTS.get())
    }

    @Test
    fun sameCurrencyEmptyAmountAndNonNumberToastAndSendNothing() {
        val sent = StubServer.REQUESTS.get()
        pick(binding.tvToI, 0)
        convert()
        assertTrue(toasted("请选择不同的货币单位"))
        pick(binding.tvToI, 1)
        convert()
        assertTrue(toasted("输入金额不可为空"))
        binding.etInputNumI.setText("abc")
        convert()
        assertTrue(toasted("请输入有效数字"))
        assertEquals(sent, StubServer.REQUESTS.get())
    }
}
