package common.net.client.core.config;

import com.briroria.ruyue.coach.client.lib_net.IMonitor;

/**
 * Net lib settings. The monitor is null until one is installed.
 */
public class NetConfig {

    private IMonitor monitor;

    public IMonitor getMonitor() {
        return monitor;
    }

    public void setMonitor(IMonitor monitor) {
        this.monitor = monitor;
    }
}
