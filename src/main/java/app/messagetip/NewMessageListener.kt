/*
 * Holds the observable value through which parsed message tips are published.
 */
package app.messagetip

import app.viewmodel2.ObservableValue

class NewMessageListener {

    val tipQueue = ObservableValue<Msg>()
}
