package unnamed;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An immutable, non-empty address list plus attributes. Equality depends on order. The hash covers
 * only the addresses, which stays consistent because equal groups have equal lists.
 */
public final class ServerAddressGroup {
    public static final AttributeKey ATTR_AUTHORITY_OVERRIDE =
            new AttributeKey("io.grpc.EquivalentAddressGroup.ATTR_AUTHORITY_OVERRIDE");
    public final List<SocketAddress> addresses;
    public final Attributes attributes;
    public final int addressHash;

    /**
     * Constructs a group with a single address and the default attributes.
     *
     * @param address the address
     */
    public ServerAddressGroup(SocketAddress address) {
        this(Collections.singletonList(address), Attributes.DEFAULT);
    }

    /**
     * Constructs a group with the given modifiable addresses with a defensive copy. Does not
     * perform a defensive copy on attributes.
     *
     * @param addresses the addresses
     * @param attrs the attributes
     */
    public ServerAddressGroup(
            List<SocketAddress> addresses,
            Attributes attrs) {
        // An empty list is rejected. A null list fails on isEmpty with NullPointerException.
        Preconditions.checkArgument(!addresses.isEmpty(), "addrs is empty");
        this.addresses =
                Collections.unmodifiableList(new ArrayList<SocketAddress>(addresses));
        Preconditions.checkNotNull(attrs, "attrs");
        this.attributes = attrs;
        // Pre-compute the hash code of the address list.
        addressHash = this.addresses.hashCode();
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerAddressGroup)) {
            return false;
        }
        ServerAddressGroup that = (ServerAddressGroup) o;
        final List<SocketAddress> addresses = this.addresses;
        // A size mismatch fails fast before any element is compared.
        if (addresses.size() != that.addresses.size()) {
            return false;
        }
        for (int i = 0; i < addresses.size(); i++) {
            if (!addresses.get(i).equals(that.addresses.get(i))) {
                return false;
            }
        }
        if (!attributes.equals(that.attributes)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return addressHash;
    }

    @Override public String toString() {
        return "[" + addresses + "/" + attributes + "]";
    }
}
