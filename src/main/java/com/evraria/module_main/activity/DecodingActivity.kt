/*
 * Lets the user pick an image, send it to the view model as a base64 JPEG data URI, and show the
 * text that comes back in an edit field. The picker button requests image storage permission,
 * opens the picker and stores the chosen file's path in imagePath. The createEncode button reads
 * that path, so a picture must be chosen first. That button checks the file's size, reads its
 * bytes, base64-encodes them, calls sendDecodingRequest and copies each value of
 * stringDecodingLiveData into codeEdit.
 */
package com.evraria.module_main.activity

import android.text.SpannableStringBuilder
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.lib_base.utils.selectPicture
import com.evraria.module_main.databinding.ActivityDecodingBinding
import com.evraria.module_main.model.ApiServiceModel
import com.evraria.module_permission.PermissionGroup
import com.evraria.module_permission.requestPermission
import java.io.File
import java.io.FileInputStream
import java.util.Base64

class DecodingActivity : BaseViewModelActivity<ActivityDecodingBinding, ApiServiceModel>() {
    override fun createViewModel(): ApiServiceModel =
        ApiServiceModel()

    override fun createViewBinding(): ActivityDecodingBinding =
        ActivityDecodingBinding.inflate(layoutInflater)

    /**
     * Stays empty until the picker returns a path, and createEncode refuses to run while it is
     * empty.
     */
    var imagePath = ""

    override fun initView() {
        binding.apply {
            encodingSi.setOnClickListener {
                // Hides encodingIv, while the chosen picture is previewed in encodingSi itself.
                encodingIv.visibility = View.INVISIBLE
                requestPermission(this@DecodingActivity, PermissionGroup.STORAGE_IMAGE) {
                    selectPicture(this@DecodingActivity, {
                        // Only the first selected item's real path is kept, even if several are
                        // returned.
                        imagePath = it[0].realPath
                        ImageGlideUtils.glideLoad(this@DecodingActivity, imagePath, encodingSi)
                        LogUtils.d(imagePath)
                    })
                }
            }
            createEncode.setOnClickListener {
                // The labelled return ends the listener right after showing the toast, so nothing
                // below runs.
                if (imagePath=="") return@setOnClickListener ToastUtils.showShort("请先从相册中挑选一张图片")
                if (!isImageSizeLessThan5MB(imagePath)) return@setOnClickListener ToastUtils.showShort(
                    "sorry 并不能为您解析该图片。请将图片缩小至5MB以下再进行图片解析"
                )
                val imageData = getImageDataFromRealPath(imagePath)
                // The prefix always says JPEG, whatever format the file is in. Base64 turns every
                // 3 bytes into 4 characters, so a 3 MB file becomes about 4 MB of text.
                val imageBase64 = "data:image/jpeg;base64," + imageData?.let { imageToBase64(it) }
                model.sendDecodingRequest(imageBase64)
                model.stringDecodingLiveData.observe(this@DecodingActivity) {
                    codeEdit.setText(SpannableStringBuilder(it))
                }
            }
        }
    }

    /**
     * Uses the standard java.util encoder, which writes a single line with padding and no line
     * breaks.
     */
    fun imageToBase64(data: ByteArray): String {
        return Base64.getEncoder().encodeToString(data)
    }

    /**
     * Reads the whole file into memory at once. If reading throws, the stack trace is printed, the
     * stream is still closed in finally, and null is returned.
     */
    fun getImageDataFromRealPath(imagePath: String): ByteArray? {
        // 将传入的实际路径创建 File 对象
        val file = File(imagePath)
        val fileInputStream = FileInputStream(file)
        try {
            // 读取文件内容并转换为字节数组
            return fileInputStream.readBytes()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // 关闭输入流，无论是否发生异常都要关闭，避免资源泄漏
            fileInputStream.close()
        }
        return null
    }

    /**
     * The limit is 5 × 1024 × 1024 = 5,242,880 bytes, and a file of exactly that size passes.
     * File.length() gives 0 for a missing file, so a missing file also passes.
     */
    fun isImageSizeLessThan5MB(imagePath: String): Boolean {
        val file = File(imagePath)
        val fileSizeInBytes = file.length()
        val maxSizeInBytes = 5 * 1024 * 1024
        return fileSizeInBytes <= maxSizeInBytes
    }
}
