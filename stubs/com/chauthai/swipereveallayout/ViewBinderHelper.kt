// Stand-in for chauthai SwipeRevealLayout (not served): keeps each row's layout by key, closes one
// on request, and with openOnlyOne closes the other rows when one opens.
package com.chauthai.swipereveallayout

class ViewBinderHelper {
    private val layouts = HashMap<String, SwipeRevealLayout>()
    private var openOnlyOne = false

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    /**
     * Unlike the library, binding again restores no open state.
     */
    fun bind(swipeLayout: SwipeRevealLayout, id: String) {
        layouts.values.remove(swipeLayout)
        layouts[id] = swipeLayout
        swipeLayout.onOpened = { opened ->
            if (openOnlyOne) layouts.values.filter { it !== opened }.forEach { it.close() }
        }
    }

    fun closeLayout(id: String) {
        layouts[id]?.close()
    }
}
