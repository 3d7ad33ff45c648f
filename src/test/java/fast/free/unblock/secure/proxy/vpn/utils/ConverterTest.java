/*
 * Tests Converter: byte counts in 1024-based units when si is false and 1000-based units when
 * true, and whole mebibytes from a byte count.
 */
package fast.free.unblock.secure.proxy.vpn.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConverterTest {

    @Test
    public void binaryUnitsWhenNotSi() {
        assertEquals("1023 B", Converter.humanReadableByteCount(1023, false));
        // 1536 / 1024 = 1.5, printed with one decimal.
        assertEquals("1.5 KiB", Converter.humanReadableByteCount(1536, false));
        assertEquals("1.0 MiB", Converter.humanReadableByteCount(1024 * 1024, false));
    }

    @Test
    public void thousandBasedUnitsWhenSi() {
        assertEquals("999 B", Converter.humanReadableByteCount(999, true));
        // 1500 / 1000 = 1.5; the SI kilo prefix is a lowercase "k".
        assertEquals("1.5 kB", Converter.humanReadableByteCount(1500, true));
        assertEquals("2.0 GB", Converter.humanReadableByteCount(2000000000L, true));
    }

    @Test
    public void megabyteCountIsWholeMegabytes() {
        // 1048575 bytes, one byte short of a mebibyte, truncates to 0.
        assertEquals(0, Converter.megabyteCount(1024 * 1024 - 1));
        // 5 × 1048576 + 1000 bytes is still 5, since the extra bytes are dropped.
        assertEquals(5, Converter.megabyteCount(5L * 1024 * 1024 + 1000));
    }
}
