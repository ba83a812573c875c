// Stand-in for kizitonwose CalendarView 0.3 (not served): the model types that the app imports.
package com.kizitonwose.calendarview.model

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

/** How the last row(s) of a month are filled with the next month's days. */
enum class OutDateStyle { END_OF_ROW, END_OF_GRID, NONE }

data class CalendarDay(val date: LocalDate, val owner: DayOwner)

/**
 * Unlike the library's CalendarMonth, this one carries no weekDays grid.
 */
data class CalendarMonth(val yearMonth: YearMonth)
