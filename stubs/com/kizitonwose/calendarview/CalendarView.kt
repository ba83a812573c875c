// Stand-in for kizitonwose CalendarView 0.3 (not served): a RecyclerView that shows one month at a time
// in rows of seven days from the first day of week, the previous month's days before the 1st and the
// next month's after the last day as outDateStyle says. Each day is inflated from the XML's
// cv_dayViewResource and bound through dayBinder; monthScrollListener hears of each month shown.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.model.OutDateStyle
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import org.threeten.bp.DayOfWeek
import org.threeten.bp.YearMonth

class CalendarView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val dayViewResource: Int
    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek = DayOfWeek.SUNDAY
    private var month: YearMonth? = null
    private val days = ArrayList<CalendarDay>()

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            refresh()
        }
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null
    var outDateStyle = OutDateStyle.END_OF_ROW
        set(value) {
            field = value
            refresh()
        }
    /**
     * Never read in this stub; in the library it limits the rows shown per month.
     */
    var maxRowCount = 6

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        a.recycle()
        layoutManager = GridLayoutManager(context, 7)
        adapter = DayAdapter()
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        // Shows no days until scrollToMonth, unlike the library, which lays out the months from
        // startMonth after setup.
        month = null
        refresh()
    }

    /** Shows [month] if it lies between the months given to setup, and tells monthScrollListener. */
    fun scrollToMonth(month: YearMonth) {
        if (month < (startMonth ?: return) || month > (endMonth ?: return)) return
        this.month = month
        refresh()
        post { monthScrollListener?.invoke(CalendarMonth(month)) }
    }

    /** Binds the days of [month] again, if it is the month shown. */
    fun notifyMonthChanged(month: YearMonth) {
        if (month == this.month) adapter?.notifyDataSetChanged()
    }

    private fun refresh() {
        days.clear()
        val shown = month
        if (shown != null) {
            val first = shown.atDay(1)
            val leading = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
            var date = first.minusDays(leading.toLong())
            val rowsOfMonth = (leading + shown.lengthOfMonth() + 6) / 7
            val total = when (outDateStyle) {
                OutDateStyle.END_OF_ROW -> rowsOfMonth * 7
                OutDateStyle.END_OF_GRID -> 6 * 7
                OutDateStyle.NONE -> leading + shown.lengthOfMonth()
            }
            repeat(total) {
                val owner = when {
                    date < first -> DayOwner.PREVIOUS_MONTH
                    date.month == shown.month -> DayOwner.THIS_MONTH
                    else -> DayOwner.NEXT_MONTH
                }
                days.add(CalendarDay(date, owner))
                date = date.plusDays(1)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    private class DayHolder(view: View, val container: ViewContainer) : ViewHolder(view)

    private inner class DayAdapter : Adapter<DayHolder>() {
        override fun getItemCount() = if (dayBinder == null) 0 else days.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder {
            val view = LayoutInflater.from(parent.context).inflate(dayViewResource, parent, false)
            return DayHolder(view, dayBinder!!.create(view))
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: DayHolder, position: Int) {
            (dayBinder as DayBinder<ViewContainer>).bind(holder.container, days[position])
        }
    }
}
