/*
 * One page of results: the items plus the total page count.
 */
package com.zentanex.social.api.base

data class ListModel<T>(val info:List<T>, val total_page:Int)
