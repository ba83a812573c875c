/*
 * Converts bitmaps to PNG bytes after scaling them down, and decodes such bytes back into bitmaps.
 */
package employee.attendance.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream

object Utils {
    fun getBitmapAsByteArray(bitmap: Bitmap?): ByteArray {
        val outputStream = ByteArrayOutputStream()
        getResizedBitmap(bitmap!!,300)?.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        return outputStream.toByteArray()
    }

    fun getImage(image: ByteArray): Bitmap {
        return BitmapFactory.decodeByteArray(image, 0, image.size)
    }

    /**
     * Fits the longer side to maxSize and keeps the aspect ratio. A 600x400 image has a ratio of
     * 1.5 and becomes 300x200. A square image takes the else branch and becomes 300x300.
     */
    private fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap? {
        var width = image.width
        var height = image.height
        val bitmapRatio = width.toFloat() / height.toFloat()
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }
}
