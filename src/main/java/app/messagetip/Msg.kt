/*
 * Tip payload: sender account, avatar source (empty when absent), display name and message text.
 */
package app.messagetip

data class Msg(
    val id: String,
    val avatar: String,
    val name: String,
    val msg: String,
)
