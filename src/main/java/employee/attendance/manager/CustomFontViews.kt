/*
 * Reads the CustomFont font_name attribute and loads that path from the app's assets as a typeface
 * for the three custom-font widgets.
 */
package employee.attendance.manager

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

internal fun readTypeFace(context: Context, attributeSet: AttributeSet?): Typeface? {
    attributeSet?.let {
        val attributeArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.CustomFont, 0, 0
        )

        // Any load failure, such as a missing asset, is dropped and returns null, and the typed
        // array is still recycled.
        try {
            return attributeArray.getString(R.styleable.CustomFont_font_name)?.let {
                Typeface.createFromAsset(context.assets, it)
            }
        } catch (ignored: Exception) {
        } finally {
            attributeArray.recycle()
        }
    }

    return null
}
