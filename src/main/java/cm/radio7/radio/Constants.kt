/*
 * Holds shared string keys, intent action names and numeric limits as compile-time constants,
 * grouped by nested interfaces whose companions carry the values.
 */
package cm.radio7.radio

class Constants {
    /**
     * These action strings identify intents exchanged between components, so each sender and
     * receiver must use the same value.
     */
    interface ACTION {
        companion object {
            const val STARTFOREGROUND_ACTION = "action.startforeground"
            const val UPDATEFOREGROUND_ACTION = "action.updateforeground"
            const val STOPFOREGROUND_ACTION = "action.stopforeground"
            const val PLAYSERVICE_ACTION = "action.playService"
            const val MAIN_ACTION = "action.main"
            const val PLAY_ACTION = "action.play"
            const val STOP_ACTION = "action.stop"
            const val CLOSE_ACTION = "action.close"
        }
    }

    interface NOTIFICATION_ID {
        companion object {
            /**
             * Passed as the foreground notification id; Android rejects an id of 0 for
             * startForeground, so it must stay non-zero.
             */
            const val FOREGROUND_SERVICE = 101
        }
    }

    companion object {
        const val VERSION_CODE_LATEST_DATA_PREF_KEY = "remote_version_code_preference"
        const val VERSION_CODE_FIREBASE_RC = "version_code_ra7"
        const val CURRENT_RADIO = "current.radio"
        const val PLAYING_NOW_KEY = "playingNow"
        const val MAX_ADMOB_RADIO = 3
        const val DEFAULT_FAVORITE_AMOUNT = 2
        /**
         * Holds the same text as ACTION.STOP_ACTION, so an intent built with either constant
         * matches a check against the other.
         */
        const val STOP_ACTION = "action.stop"
        const val PAUSE_ACTION = "action.pause"
        const val PLAY_MORE_ADMOB_ID = "ca-app-pub-0000000000000000/0000000000"
        const val PLAY_COUNTER = "ra7_counter"
    }

}
