package sdk.client.lib.common.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of app-wide services by name, e.g. "SERVICE_UPDATE".
 */
public enum ServiceManager {
    INSTANCE;

    private final Map<String, Object> services = new HashMap<>();

    /**
     * Binds the service under the name, replacing any service bound there before.
     */
    public void bindService(String name, Object service) {
        services.put(name, service);
    }

    /**
     * @return the service bound under the name, or null when none is
     */
    public Object getService(String name) {
        return services.get(name);
    }
}
