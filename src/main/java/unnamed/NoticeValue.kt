/*
 * The in-app notice (AppState.notice): none, a text with work under way behind it ("Opening a new
 * message…", "Attaching 2 of 3…"), or a message the user closes, possibly an error.
 */
package unnamed

sealed class NoticeValue

object NoticeIdle : NoticeValue()

class NoticeText(@JvmField val text: String) : NoticeValue()

class NoticeMessage(@JvmField val text: String, @JvmField val isError: Boolean) : NoticeValue()
