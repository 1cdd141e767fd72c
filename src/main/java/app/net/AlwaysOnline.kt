/*
 * Connectivity that always reports connected and has nothing to release on shutdown.
 */
package app.net

object AlwaysOnline : Connectivity {
  override fun isConnected(): Boolean = true
  override fun shutdown(): Unit = Unit
}
