/*
 * Single-instance enum that exposes its own class's simple name as a string.
 */
package com.zentanex.social.components.main

enum class ClassNameHolder {
    INSTANCE;

    val simpleName: String = ClassNameHolder::class.java.simpleName
}
