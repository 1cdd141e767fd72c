/*
 * Declares no members, so an instance carries only its type and identity.
 */
package notify;

public class NotificationOwner {
}
