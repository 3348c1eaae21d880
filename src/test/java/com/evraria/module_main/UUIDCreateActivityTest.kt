package com.evraria.module_main

import android.content.ClipboardManager
import android.content.Context
import com.evraria.module_main.activity.UUIDCreateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class UUIDCreateActivityTest {
    @Test
    fun createGivesNewUuidsAndCopyPutsTheFieldOnTheClipboard() {
        val activity = Robolectric.buildActivity(UUIDCreateActivity::class.java).setup().get()
        val field = activity.binding.getText
        activity.binding.createEncode.performClick()
        val first = field.text.toString()
        activity.binding.createEncode.performClick()
        val second = field.text.toString()
        assertEquals(first, UUID.fromString(first).toString())
        assertNotEquals(first, second)

        activity.binding.copyEncode.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(second, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(toasted("已复制到剪切板"))
    }
}
