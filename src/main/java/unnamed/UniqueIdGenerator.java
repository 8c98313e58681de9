/*
 * Builds a 32-character uppercase id from the clock, a process-wide counter, the process id and a
 * SHA-1 of the session identity. Ten bytes of seconds, milliseconds, counter and pid are hexified,
 * then followed by the first 12 characters of the hexified identity hash. toString returns the id.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {

    public static final AtomicLong counter = new AtomicLong(0);
    /**
     * Static, so each construction overwrites it with the newest id.
     */
    public static String uniqueId;

    private final String id;

    @Override
    public final String toString() {
      return id;
    }

    /**
     * To generate unique id where all characters are alphanumeric.
     */
    public UniqueIdGenerator(SessionProperties properties) {
        long currentTime = new Date().getTime();
        // For example, 5123 ms gives 5 seconds and 123 millis. The seconds are then cast to int,
        // which keeps their low 32 bits.
        long seconds = currentTime / 1000;
        long millis = currentTime % 1000;

        // ByteBuffer.allocate gives a big-endian buffer, so the seconds are written most
        // significant byte first: 5 becomes 00 00 00 05.
        ByteBuffer buff = ByteBuffer.allocate(4);
        buff.putInt((int) seconds);
        buff.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buff).position(0);
        byte[] bytes1 = buff.array();

        byte[] bytes2 = toShortBytes(millis);
        // The counter is shared across instances, so ids made in the same millisecond still differ
        // in these two bytes. This holds until the low 16 bits wrap after 65536 ids.
        byte[] bytes3 = toShortBytes(counter.incrementAndGet());
        byte[] bytes4 = toShortBytes(android.os.Process.myPid());

        // Byte layout: bytes 0 to 3 hold seconds, 4 to 5 millis, 6 to 7 the counter and 8 to 9 the
        // pid.
        byte[] resultBytes = new byte[10];
        resultBytes[0] = bytes1[0];
        resultBytes[1] = bytes1[1];
        resultBytes[2] = bytes1[2];
        resultBytes[3] = bytes1[3];
        resultBytes[4] = bytes2[0];
        resultBytes[5] = bytes2[1];
        resultBytes[6] = bytes3[0];
        resultBytes[7] = bytes3[1];
        resultBytes[8] = bytes4[0];
        resultBytes[9] = bytes4[1];

        String hexStr = CommonUtils.hexify(resultBytes);

        // Only a prefix of this value's hash enters the id, never the identity text itself.
        byte[] identityBytes = properties.getIdentity().value.getBytes();
        String identityHexStr = "";

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(identityBytes);
            byte[] sha1Hash = md.digest();
            identityHexStr = CommonUtils.hexify(sha1Hash);
        } catch (NoSuchAlgorithmException ignored) {
        }

        // The three substrings cover characters 0 to 20 of hexStr in order. The id is therefore
        // those 20 characters followed by the first 12 of the identity hash.
        id = String.format(Locale.US,
                "%s%s%s%s",
                hexStr.substring(0, 12),
                hexStr.substring(12, 16),
                hexStr.subSequence(16, 20),
                identityHexStr.substring(0, 12))
            .toUpperCase(Locale.US);
        uniqueId = id;
    }

    /**
     * Encodes the low 16 bits of the value as two bytes.
     *
     * @return byte array
     */
    public static byte[] toShortBytes(long value) {
        // The short cast keeps the low 16 bits. For example, 70000 becomes 4464 (0x1170), which
        // gives bytes 0x11 and 0x70.
        ByteBuffer buff = ByteBuffer.allocate(2);
        buff.putShort((short) value);
        buff.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buff).position(0);
        return buff.array();
    }
}
