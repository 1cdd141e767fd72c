/*
 * Holds one process-wide initialized flag, which is false until something sets it.
 */
package openid

object OpenIdSdk {
    @JvmField
    var initialized = false
}
