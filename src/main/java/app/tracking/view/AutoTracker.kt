/*
 * Tracks views per activity through weak maps of activity to view records, so an entry goes away
 * once its activity or view is no longer strongly held. When trackRunnable runs, it builds an
 * ActivityCheckTask for the activity the holder currently references and logs any throwable
 * instead of rethrowing it. It does nothing when there is no current activity.
 */
package app.tracking.view

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View

import app.tracking.core.ActivityHolder
import app.tracking.core.AppLogInstance
import app.tracking.core.TrackerLog
import app.tracking.core.ViewRecord

import java.util.WeakHashMap

class AutoTracker internal constructor(val appLog: AppLogInstance) {

    val pageViews: WeakHashMap<Activity, WeakHashMap<View, ViewRecord>> = WeakHashMap()

    var activityHolder: ActivityHolder

    val mainHandler: Handler


    // Checks the current activity, if any, without letting errors escape
    val trackRunnable = Runnable {
        val activity = activityHolder.currentActivity.get()

        if (activity != null) {
            val activityCheckTask = ActivityCheckTask(this, activity)
            try {
                activityCheckTask.invoke();
            } catch (e: Throwable) {
                TrackerLog.logThrowable(e)
            }
        }


    }

    init {
        activityHolder = ActivityHolder(appLog.application as Application)
        appLog.getConfig()

        // The handler is bound to the main looper, so runnables posted through it run on the UI
        // thread.
        mainHandler = Handler(Looper.getMainLooper())
        appLog.getConfig()
    }

    companion object {
        @JvmField
        val DEFAULT_CONFIG = TrackerConfig(1.0f)
    }

}
