package com.evraria.module_main

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import com.evraria.module_main.activity.DecodingActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DecodingActivityTest {
    private val activity = Robolectric.buildActivity(DecodingActivity::class.java).setup().get()
    private val binding = activity.binding

    /** Taps the picture and picks [file] in the gallery, as PictureSelector hands back a pick. */
    private fun pick(file: File) {
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        laterTap()
        binding.encodingSi.performClick()
        val media = LocalMedia().apply { realPath = file.path }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    @Test
    fun pickedQrPictureIsReadIntoTheField() {
        useStandIn()
        val matrix = QRCodeWriter().encode("QR 1234", BarcodeFormat.QR_CODE, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(activity.cacheDir, "qr.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        pick(file)
        assertEquals(file.path, activity.imagePath)
        binding.createEncode.performClick()
        assertTrue(idleUntil { binding.codeEdit.text.toString() == "QR 1234" })
    }

    @Test
    fun noPictureOrOneOver5MbToastsAndSendsNothing() {
        val sent = StubServer.REQUESTS.get()
        binding.createEncode.performClick()
        assertTrue(toasted("请先从相册中挑选一张图片"))

        val big = File(activity.cacheDir, "big.jpg").apply { writeBytes(ByteArray(5 * 1024 * 1024 + 1)) }
        pick(big)
        binding.createEncode.performClick()
        assertTrue(toasted("sorry 并不能为您解析该图片。请将图片缩小至5MB以下再进行图片解析"))
        assertEquals(sent, StubServer.REQUESTS.get())
    }
}
