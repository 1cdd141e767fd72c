/*
 * Contract for connectivity sources: a connected query, shutdown, and a change callback.
 */
package app.net

interface Connectivity {
  companion object {
    const val INITIAL_STATE = 0
  }

  interface Callback {
    fun onChanged(connected:Boolean)
  }

  fun isConnected():Boolean
  fun shutdown()
}
