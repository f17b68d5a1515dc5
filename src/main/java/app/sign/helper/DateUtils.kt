/*
 * Calendar-day helpers in the default time zone; prettyTime picks a short or long format from
 * isToday.
 */
package app.sign.helper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    fun isSameDay(first: Calendar, second: Calendar): Boolean {
        // Year must match too, since DAY_OF_YEAR alone repeats: January 10 of two different years
        // gives the same day number.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }

    fun isToday(time: Long): Boolean {
        return isSameDay(Calendar.getInstance(), Calendar.getInstance().apply { timeInMillis = time })
    }

    /**
     * Today's times show only the clock, older ones the date as well.
     */
    fun prettyTime(time: Long): String {
        val pattern = if (isToday(time)) "HH:mm" else "yyyy-MM-dd HH:mm"
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }
}
