/*
 * Pairs a policy name with the registry that resolves it; Registry.getPolicy looks the name up in
 * its map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Names the load-balancing policy to use and the registry to find it in.
 */
public class PolicyConfig {
    public Registry registry;
    public String policyName;

    /**
     * Policies by name.
     */
    public static class Registry {
        public final Map<String, LoadPolicy> policies = new HashMap<>();

        public synchronized LoadPolicy getPolicy(String name) {
            // Returns null for an unknown name; HashMap also accepts a null name, which yields
            // null unless something was stored under it.
            return policies.get(name);
        }
    }
}
