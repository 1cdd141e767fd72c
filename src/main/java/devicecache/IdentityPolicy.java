/*
 * All three flags default to false, so a freshly made policy allows nothing.
 */
package devicecache;

/** Which identifiers a policy lets the identity provider read. */
public class IdentityPolicy {
    public boolean encodeEnabled;
    public boolean imeiEnabled;
    public boolean serialEnabled;
}
