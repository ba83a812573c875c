/*
 * A button that replaces its typeface with the font file named in its XML attributes, keeping the
 * platform button style.
 */
package employee.attendance.manager

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

class CustomFontButton @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.buttonStyle
) :
    AppCompatButton(context, attributeSet, defStyleAttr) {
    init {
        // The result is null when there is no attribute set, no font name, or the font fails to
        // load.
        typeface = readTypeFace(context, attributeSet)
    }
}
