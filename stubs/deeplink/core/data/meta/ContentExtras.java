// Stand-in for the attribution SDK's content metadata: key-value pairs kept in memory.
package deeplink.core.data.meta;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContentExtras {

    private final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
