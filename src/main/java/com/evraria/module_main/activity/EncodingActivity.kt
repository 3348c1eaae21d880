/*
 * Sends the user's text to the view model and shows the returned base64 image in encodingIvI. It
 * can also save that image as a JPEG under DCIM. initView registers a lasting observer on
 * stringLiveData that shows every result. The download button, once storage permission is granted,
 * adds a one-shot observer that decodes the latest value again and saves it. createBarImage
 * separately renders a CODE_128 barcode into a bitmap from a ZXing BitMatrix.
 */
package com.evraria.module_main.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityEncodingBinding
import com.evraria.module_main.model.ApiServiceModel
import com.evraria.module_permission.PermissionGroup
import com.evraria.module_permission.requestPermission
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.EnumMap
import java.util.UUID

class EncodingActivity : BaseViewModelActivity<ActivityEncodingBinding, ApiServiceModel>() {
    override fun createViewModel(): ApiServiceModel = ApiServiceModel()

    override fun createViewBinding(): ActivityEncodingBinding =
        ActivityEncodingBinding.inflate(layoutInflater)

    override fun initView() {
        binding.apply {
            // Registered once, so every new result replaces the picture shown in encodingIvI.
            model.stringLiveData.observe(this@EncodingActivity) {
                decodeBase64AndSetImage(it, encodingIvI)
            }
            createEncode.setOnClickListener {
                if (getText.text.isBlank()) return@setOnClickListener ToastUtils.showShort("文字输入框不可以为空")
                model.sendEncodingRequest(getText.text.toString())
                // The download button appears as soon as a request is sent. If no value has
                // arrived yet, the one-shot observer simply waits for the first one.
                downEncode.visibility = View.VISIBLE
            }
            downEncode.setOnClickListener {
                requestPermission(
                    this@EncodingActivity,
                    PermissionGroup.STORAGE_MANAGE_EXTERNAL,
                    storageManagePermissionDescription = "需要存储权限保存图片到相册"
                ) {
                    // A newly registered observer immediately receives the LiveData's latest
                    // value. So the most recently returned code is decoded again and saved.
                    // It is removed after that one save, so later codes are only shown.
                    model.stringLiveData.observe(this@EncodingActivity, object : Observer<String> {
                        override fun onChanged(t: String) {
                            model.stringLiveData.removeObserver(this)
                            // Decoding again also sets the image view, and the returned bitmap is
                            // what gets written to disk.
                            saveBitmapAsJpeg(decodeBase64AndSetImage(t, encodingIvI))
                        }
                    })
                }
            }
        }
    }

    /**
     * Expects a "prefix,payload" string and decodes only the part after the first comma. For
     * example, "data:image/jpeg;base64,AAAA" decodes "AAAA". A string without a comma makes the
     * index [1] throw.
     */
    fun decodeBase64AndSetImage(base64String: String, imageView: ImageView): Bitmap {
        // 解码Base64字符串
        val decodedBytes = Base64.decode(base64String.split(",")[1], Base64.DEFAULT)

        // 将解码后的字节数组转换为位图
        val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        // Logs the raw decoded bytes before they are shown.
        LogUtils.d(decodedBytes)
        // 将位图设置到ImageView上
        imageView.setImageBitmap(bitmap)

        return bitmap
    }

    /**
     * The file name is a random UUID with its hyphens removed, giving 32 hex characters plus
     * ".jpg". Each save therefore makes a new file in the public DCIM directory.
     */
    fun saveBitmapAsJpeg(bitmap: Bitmap) {
        // 获取外部存储目录
        val externalStorage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

        // 创建文件（JPEG 格式）
        val jpegFile = File(externalStorage.absolutePath, UUID.randomUUID().toString().replace("-","")+".jpg")

        try {
            // 创建 FileOutputStream
            val fileOutputStream = FileOutputStream(jpegFile)

            // 将 Bitmap 写入文件
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)

            // 关闭流
            fileOutputStream.flush()
            fileOutputStream.close()
            // Asks the system to scan the new file so it appears in the gallery.
            FileUtils.notifySystemToScan(jpegFile)
            ToastUtils.showShort("下载成功")

        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtils.showShort("下载失败")
        }
    }

    @Throws(WriterException::class)
    fun createBarImage(barcode: String): Bitmap {
        //生成条形为128
        val barcodeFormat = BarcodeFormat.CODE_128
        // The hints ask for UTF-8 text and a quiet margin of 1 module around the code.
        val hintsMap: EnumMap<EncodeHintType, Any> = EnumMap(
            EncodeHintType::class.java
        )
        hintsMap[EncodeHintType.CHARACTER_SET] = "UTF-8"
        hintsMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        hintsMap[EncodeHintType.MARGIN] = 1//设置图片的边距
        /* 生成条形 */
        val writer = MultiFormatWriter()
        // 200×200 is the requested size. The width and height read back from the matrix are what
        // size the bitmap.
        val m: BitMatrix = writer.encode(barcode, barcodeFormat, 200, 200, hintsMap)
        val w: Int = m.getWidth()
        val h: Int = m.getHeight()
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            // Pixels are stored row by row, so with w = 200 the module at x = 3, y = 2 goes to
            // index 2 × 200 + 3 = 403.
            val offset: Int = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (m.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // A stride of w matches the row layout that the loop filled in.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }
}
