// Stand-in for a BidMachine SDK mapping that SwitchAdapter names NetworkConfigMapper (real name unknown, not served); plain, it maps nothing.
package unnamed;

import io.bidmachine.NetworkConfig;

public final class NetworkConfigMapper {
    private NetworkConfigMapper() {
    }

    public static Object map(NetworkConfig config) {
        return null;
    }
}
