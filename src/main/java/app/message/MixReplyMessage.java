package app.message;

import permissions.Label;

/**
 * The label "mix_reply" identifies this message type.
 */
@Label(value = "mix_reply")
public class MixReplyMessage extends BaseMessage {
}
