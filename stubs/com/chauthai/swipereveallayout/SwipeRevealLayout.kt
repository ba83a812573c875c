// Stand-in for chauthai SwipeRevealLayout (not served): the second child (the main view) lies over the
// first (the view behind it, at the end edge); a swipe towards the start, or open(), slides the main
// view aside to reveal the one behind; a swipe back, or close(), slides it back.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeRevealLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    internal var onOpened: ((SwipeRevealLayout) -> Unit)? = null

    private var isOpened = false

    private val mainView: View get() = getChildAt(childCount - 1)
    private val secondaryView: View get() = getChildAt(0)

    fun open() {
        isOpened = true
        // Jumps straight to open without animation, unlike the library, which can slide it there.
        mainView.translationX = -secondaryView.width.toFloat()
        onOpened?.invoke(this)
    }

    fun close() {
        isOpened = false
        mainView.translationX = 0f
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (isOpened) mainView.translationX = -secondaryView.width.toFloat()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downX = ev.x
        return ev.actionMasked == MotionEvent.ACTION_MOVE && abs(ev.x - downX) > touchSlop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                if (dx < -touchSlop) open() else if (dx > touchSlop) close()
            }
        }
        return true
    }
}
