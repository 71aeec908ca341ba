package unnamed;

/**
 * Remote Config state: its metadata.
 */
public final class RemoteConfigHolder {
    public final ConfigMetadata metadata;

    public RemoteConfigHolder(ConfigMetadata metadata) {
        this.metadata = metadata;
    }
}
