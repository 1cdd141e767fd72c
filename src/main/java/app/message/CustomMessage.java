/*
 * BaseMessage subtype annotated with Label2 under the value custom.
 */
package app.message;

import permissions.Label2;

@Label2(value = "custom")
public class CustomMessage extends BaseMessage {
}
