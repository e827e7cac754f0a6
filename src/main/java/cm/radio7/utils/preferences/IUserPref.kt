/*
 * Read-write settings contract for station details, playback state and version code.
 */
package cm.radio7.utils.preferences

interface IUserPref {
    var radioName: String
    var radioUrl: String
    var radioCity: String
    var playingNow: Int
    var versionCode: Int
}
