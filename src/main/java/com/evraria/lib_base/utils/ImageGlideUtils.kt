package com.evraria.lib_base.utils

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object ImageGlideUtils : ImageEngine {
    fun glideLoad(context: Context, path: String, imageView: ImageView) {
        Glide.with(context).load(path).into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) = glideLoad(context, url, imageView)

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = glideLoad(context, url, imageView)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) = glideLoad(context, url, imageView)

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}

/** Opens the gallery for one image; the picked media reach [onResult]. */
fun selectPicture(activity: AppCompatActivity, onResult: (ArrayList<LocalMedia>) -> Unit) {
    PictureSelector.create(activity)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(ImageGlideUtils)
        .setSelectionMode(SelectModeConfig.SINGLE)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) = onResult(result)

            override fun onCancel() {}
        })
}
