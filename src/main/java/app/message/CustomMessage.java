package app.message;

import permissions.Label;

/**
 * The label "custom" identifies this message type.
 */
@Label(value = "custom")
public class CustomMessage extends BaseMessage {
}
