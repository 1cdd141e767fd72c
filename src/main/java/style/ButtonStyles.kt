package style

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** A flat button: no shadow at rest or pressed. */
@Composable
fun buttonElevation() = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp)
