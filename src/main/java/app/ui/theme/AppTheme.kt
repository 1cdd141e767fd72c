/*
 * Builds a light Material color set from AppColors and wraps composable content in a MaterialTheme
 * that uses it. Every caller of AppThemeContent gets these same colors.
 */
package app.ui.theme

import android.annotation.SuppressLint
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

/** Light color palette applied by the app theme */
@SuppressLint("ConflictingOnColor")
val colors: Colors = lightColors(
    primary = Color.White,
    secondary = AppColors.accentOrange,
    background = AppColors.paleGrey,
    surface = Color.White,
    onPrimary = Color.Black,
    onBackground = AppColors.grey77,
    onSurface = AppColors.grey77
)

/**
 * AppTheme 高阶组件 — MaterialTheme 包装
 * @param darkTheme 是否暗黑模式（当前未使用）
 * @param content 业务内容
 */
@Composable
fun AppThemeContent(
    darkTheme: Boolean = (LocalConfiguration.current.uiMode and 0x30) == 0x20,
    content: @Composable () -> Unit,
) {
    // Only colors are overridden, so typography and shapes keep MaterialTheme's defaults.
    MaterialTheme(
        colors = colors,
        content = content
    )
}
