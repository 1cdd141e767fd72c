/*
 * BaseMessage subtype annotated with Label2 under the value mix_reply.
 */
package app.message;

import permissions.Label2;

@Label2(value = "mix_reply")
public class MixReplyMessage extends BaseMessage {
}
