package com.evraria.module_main

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import com.evraria.module_main.activity.EncodingActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import stubs.StubServer

/** zxing's reading of a bitmap. */
fun read(bitmap: Bitmap) = IntArray(bitmap.width * bitmap.height).let {
    bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, it))))
}

@RunWith(RobolectricTestRunner::class)
class EncodingActivityTest {
    private val activity = Robolectric.buildActivity(EncodingActivity::class.java).setup().get()
    private val binding = activity.binding

    @Test
    fun textBecomesAQrImageThatDownloadsIntoDcim() {
        useStandIn()
        binding.getText.setText("hello 二维码")
        binding.createEncode.performClick()
        assertTrue(idleUntil { binding.encodingIvI.drawable != null })
        assertEquals("hello 二维码", read((binding.encodingIvI.drawable as BitmapDrawable).bitmap).text)
        assertEquals(View.VISIBLE, binding.downEncode.visibility)

        ShadowEnvironment.addExternalDir("sdcard")
        // All-files access stands granted: Robolectric's app ops allow it, as a user's grant does.
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() }
        binding.downEncode.performClick()
        assertTrue(idleUntil { toasted("下载成功") })
        assertTrue(dcim.listFiles()!!.single().name.matches(Regex("[0-9a-f]{32}\\.jpg")))

        // A code made after the download is shown, and not saved as well.
        binding.getText.setText("second")
        binding.createEncode.performClick()
        assertTrue(idleUntil { read((binding.encodingIvI.drawable as BitmapDrawable).bitmap).text == "second" })
        assertEquals(1, dcim.listFiles()!!.size)
    }

    @Test
    fun blankTextToastsAndSendsNothing() {
        val sent = StubServer.REQUESTS.get()
        binding.getText.setText("  ")
        binding.createEncode.performClick()
        assertTrue(toasted("文字输入框不可以为空"))
        assertEquals(View.GONE, binding.downEncode.visibility)
        assertEquals(sent, StubServer.REQUESTS.get())
    }

    @Test
    fun barImageIsCode128() {
        val result = read(activity.createBarImage("ABC-123"))
        assertEquals(BarcodeFormat.CODE_128, result.barcodeFormat)
        assertEquals("ABC-123", result.text)
    }
}
