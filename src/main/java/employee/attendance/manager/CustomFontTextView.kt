/*
 * A text view that replaces its typeface with the font file named in its XML attributes, keeping
 * the standard text view style.
 */
package employee.attendance.manager

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CustomFontTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attributeSet, defStyleAttr) {
    init {
        // Uses the same helper as the button and edit text.
        typeface = readTypeFace(context, attributeSet)
    }
}
