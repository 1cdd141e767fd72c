/*
 * Finds a policy by the key "primary/secondary", or else by primary alone, so find("a","b") tries
 * "a/b" and then "a".
 */
package policy;

import java.util.HashMap;
import java.util.Map;

import devicecache.IdentityPolicy;

/** Identity policies by primary and secondary key. */
public class PolicyStore {
    /**
     * A single static map shared by all callers.
     */
    public static final Map<String, IdentityPolicy> policies = new HashMap<>();

    public static IdentityPolicy find(String primary, String secondary) {
        IdentityPolicy policy = policies.get(primary + "/" + secondary);
        return policy != null ? policy : policies.get(primary);
    }
}
