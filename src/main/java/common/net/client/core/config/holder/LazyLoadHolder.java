package common.net.client.core.config.holder;

import common.net.client.core.config.NetConfig;

/**
 * Holds the net lib's configuration, made on first use.
 */
public enum LazyLoadHolder {

    INSTANCE;

    private final NetConfig netConfig = new NetConfig();

    public NetConfig getNetConfig() {
        return netConfig;
    }
}
