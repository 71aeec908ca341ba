/*
 * Groups one config fetch's state; throttle and attributes start as new objects, while store,
 * configId and client stay null until set.
 */
package unnamed;

/**
 * A configuration fetch and its throttle.
 */
public class ThrottledRequest {
    public Throttle throttle = new Throttle();
    public ConfigAttributes attributes = new ConfigAttributes();
    public int lastAttributesHash;
    public ConfigStore store;
    public String configId;
    public ConfigClient client;
}
