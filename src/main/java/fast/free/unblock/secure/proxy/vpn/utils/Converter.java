package fast.free.unblock.secure.proxy.vpn.utils;

import java.util.Locale;

/**
 * Byte counts as text.
 */
public class Converter {

    /**
     * Whole megabytes (1024 * 1024 bytes), rounded down.
     */
    public static long megabyteCount(long bytes) {
        return bytes / (1024 * 1024);
    }

    /**
     * One decimal and a unit prefix: si gives 1000-based "kB", "MB", ...; otherwise 1024-based
     * "KiB", "MiB", ... Below one unit it is "N B".
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        double value = bytes;
        int exp = 0;
        while (value >= unit && exp < 6) {
            value /= unit;
            exp++;
        }
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", value, prefix);
    }
}
