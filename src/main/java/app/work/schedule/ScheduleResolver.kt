/*
 * Runs FutureWorker's body on the IO dispatcher in GlobalScope and completes the worker's future
 * from there. It reads the KvStore entry under FutureWorker.tagName as a run counter plus a
 * last-update time. It starts the counter at 1, or raises it by one once the current time is past
 * 01:00:01 on the day after that update. It then reports success and asks DailyWorkScheduler to
 * enqueue the next run for 01:00:01 tomorrow.
 */
package app.work.schedule

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.cache.dao.KvStore
import app.event.listener.Logger
import hidden.StringDecoder as TextDecoder
import app.work.schedule.DailyWorkScheduler.formatCalendar
import hidden.StringDecoder
import java.util.Calendar
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ScheduleResolver : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    /**
     * attachCompleter returns at once, while the future finishes later when the coroutine calls
     * completer.set.
     */
    @OptIn(DelicateCoroutinesApi::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {

        GlobalScope.launch(Dispatchers.IO) {

            FutureWorker.logger.logger.info("", TextDecoder.decode(byteArrayOf(), 191), null)

            // 当前时间
            val today = Calendar.getInstance()

            // 5、检查 KvStore 中的最后执行时间
            val lastExecution = KvStore.getEntity(FutureWorker.tagName)

            // A missing entry or a stored count of 0 sets the counter to 1 without comparing any
            // times.
            if (lastExecution == null || lastExecution.intValue == 0) {
                FutureWorker.logger.info(TextDecoder.decode(byteArrayOf(), 42) + lastExecution?.intValue + ")")
                Logger.instance.emitEvent(TextDecoder.decode(byteArrayOf(), 46))
                KvStore.saveInt(FutureWorker.tagName, 1)
            } else {
                val lastExecutionTime = Calendar.getInstance()
                // updatedAt is taken as epoch milliseconds.
                lastExecutionTime.timeInMillis = lastExecution.updatedAt
                // 计算应该执行的时间
                val ScheduleTime = Calendar.getInstance()
                ScheduleTime.time = lastExecutionTime.time
                // For example, a last update at 15:30 on day D gives 01:00:01.000 on day D+1, so a
                // run at 00:59 that day is too early and a run at 02:00 counts.
                ScheduleTime.add(Calendar.DAY_OF_MONTH, 1)
                ScheduleTime.set(Calendar.HOUR_OF_DAY, 1)  // 设置为凌晨1点
                ScheduleTime.set(Calendar.MINUTE, 0)
                ScheduleTime.set(Calendar.SECOND, 1)
                ScheduleTime.set(Calendar.MILLISECOND, 0)

                FutureWorker.logger.debug(
                    "",
                    lastExecutionTime.formatCalendar() + StringDecoder.decode(byteArrayOf(),
                        190
                    ) + ScheduleTime.formatCalendar() + StringDecoder.decode(byteArrayOf(), 109) + today.formatCalendar()
                )

                // 检查当前时间是否超过了应该执行的时间
                if (today.after(ScheduleTime)) {
                    // 超过应该执行的时间
                    FutureWorker.logger.info(
                        StringDecoder.decode(byteArrayOf(), 209) + lastExecution.intValue + TextDecoder.decode(byteArrayOf(), 55) + (lastExecution.intValue + 1) + ")"
                    )
                    Logger.instance.emitEvent(TextDecoder.decode(byteArrayOf(), 109))
                    // The counter grows by exactly one per counted run, however many days have
                    // passed since the last update.
                    KvStore.saveInt(FutureWorker.tagName, lastExecution.intValue + 1)
                } else {
                    // 尚未到应该执行的时间
                    FutureWorker.logger.warn(
                        TextDecoder.decode(byteArrayOf(), 98) + lastExecution.intValue + ")"
                    )
                }
            }
            /// worker 执行结束 enqueue 下一个周期
            // 5、这里设置 completer
            completer.set(ListenableWorker.Result.success())

            // 6、计算距离第二天凌晨1点的延迟
            val nextExecutionTime = Calendar.getInstance()
            // Success has already been reported, whichever branch ran. set leaves the milliseconds
            // of the current time in place, so the target is 01:00:01 plus up to 999 ms.
            nextExecutionTime.set(
                today.get(Calendar.YEAR),
                today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH),
                1, 0, 1  // 凌晨1点
            )
            // Starting from today's 01:00:01 and adding one day means a run at 23:00 waits about
            // 2h0m1s, and a run at 00:30 waits about 24h30m.
            nextExecutionTime.add(Calendar.DAY_OF_MONTH, 1)  // 加1天

            // 计算从现在到下次执行时间的延迟（毫秒）
            val initialDelay = nextExecutionTime.timeInMillis - System.currentTimeMillis()

            // Splits the millisecond delay into hours, minutes and seconds, so 7201000 ms logs as
            // 2:0:1, and the delay is passed on in whole seconds.
            FutureWorker.logger.info(
                TextDecoder.decode(byteArrayOf(), 65) + nextExecutionTime.formatCalendar() + TextDecoder.decode(byteArrayOf(), 212)
                    + "${initialDelay/1000/60/60}:${initialDelay/1000/60 - initialDelay/1000/60/60*60}" +
                        ":${initialDelay/1000 - initialDelay/1000/60*60}" + ")"
            )

            // 每天一次
            DailyWorkScheduler.enqueueReminder(initialDelay / 1000)
        }

        // The returned value serves only as the future's debug label, and it is the same unique
        // work name used when enqueuing.
        return FutureWorker.loggerName
    }
}
