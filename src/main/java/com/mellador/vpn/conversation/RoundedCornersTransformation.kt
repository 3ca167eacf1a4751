/*
 * Glide bitmap transformation that center-crops the image to the requested size and then rounds
 * each corner with its own radius. All radii default to 0, which gives square corners.
 */
package com.mellador.vpn.conversation

import android.graphics.Bitmap

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class RoundedCornersTransformation(
    private val topLeftRadius: Float = 0f,
    private val topRightRadius: Float = 0f,
    private val bottomLeftRadius: Float = 0f,
    private val bottomRightRadius: Float = 0f
) : BitmapTransformation() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Cropping first makes the bitmap exactly outWidth by outHeight, so the radii shape the
        // final visible corners rather than those of the source.
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)

        return TransformationUtils.roundedCorners(
            pool,
            source,
            topLeftRadius,
            topRightRadius,
            bottomLeftRadius,
            bottomRightRadius
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {}
}
