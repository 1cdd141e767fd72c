package app.ui.core

import androidx.compose.runtime.Composable

/** Shared composable lambdas that only draw the inner text field they are given. */
object TextFieldSingletons {
    /**
     * Both pass the field through unchanged, so each caller shares one lambda instance.
     */
    val textFieldLambda: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        { innerTextField -> innerTextField() }

    val decorationLambda: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        { innerTextField -> innerTextField() }
}
