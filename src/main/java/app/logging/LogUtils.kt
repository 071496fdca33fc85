package app.logging

/** Takes the int a Log call returns so the call can stand as an expression; does nothing else. */
object LogUtils {
    @JvmStatic
    fun consume(result: Int) {
    }
}
