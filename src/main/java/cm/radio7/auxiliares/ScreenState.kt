package cm.radio7.auxiliares

/**
 * What a screen shows: loading, a rendered state or one of the two errors.
 */
sealed class ScreenState<out T> {
    object Loading : ScreenState<Nothing>()
    class Render<out T>(val renderState: T) : ScreenState<T>()
    object InternetError : ScreenState<Nothing>()
    object ErrorServer : ScreenState<Nothing>()
}
