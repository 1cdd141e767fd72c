/*
 * Immutable holder for one user icon string, using data-class equality.
 */
package com.zentanex.social.bat.bean

data class OpenLookBean(val userIcon: String)
