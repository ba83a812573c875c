/*
 * An editable text field that replaces its typeface with the font file named in its XML
 * attributes, keeping the edit-text style.
 */
package employee.attendance.manager

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class CustomFontEditText @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) :
    AppCompatEditText(context, attributeSet, defStyleAttr) {
    init {
        // Runs once per construction, so a later font change has to set typeface directly.
        typeface = readTypeFace(context, attributeSet)
    }
}
