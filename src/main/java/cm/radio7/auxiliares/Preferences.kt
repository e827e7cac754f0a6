package cm.radio7.auxiliares

import android.content.Context

/**
 * Preferences of an activity's screen; BaseActivity creates one for each activity.
 */
class Preferences(context: Context)
