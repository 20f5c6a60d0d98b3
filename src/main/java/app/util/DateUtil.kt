/*
 * Time helpers; startOfDay uses the device's default time zone through Calendar.
 */
package app.util

import java.util.Calendar

/**
 * 日期工具
 */
object DateUtil {

    /**
     * 86,400,000 ms in a day.
     */
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /**
     * 当前时间（毫秒）
     */
    fun now(): Long {
        return System.currentTimeMillis()
    }

    /**
     * 所在日期零点的时间（毫秒）
     */
    fun startOfDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * 两个时间相差的整天数
     */
    fun diffDays(start: Long, end: Long): Long {
        // Integer division truncates toward zero: 36 hours gives 1, and an end before start gives
        // a negative count.
        return (end - start) / DAY_MILLIS
    }
}
