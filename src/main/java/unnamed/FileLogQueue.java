/*
 * Keeps a size-capped text log in a file-backed queue of UTF-8 lines. write opens the queue
 * lazily, appends a single timestamped line and then removes entries until the queue uses no more
 * than 64 KiB; getName reads every entry back into one string; start closes the queue and drops
 * it, so the next call reopens it. Failures to open or do I/O are swallowed, leaving the queue
 * null or the call with no effect.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Objects;

public final class FileLogQueue implements EventTracker {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final File file;
    public final int maxSize;
    public FileQueue queue;

    public FileLogQueue(File file) {
        this.file = file;
        // 65536 bytes; a quarter of this (16384) also caps the character length of any single
        // value.
        maxSize = 64 * 1024;
    }

    @Override
    public final void start() {
        Closeables.closeQuietly(queue);
        queue = null;
    }

    @Override
    public final String getName() {
        byte[] bytes = null;
        ValueHolder holder = null;
        File f = file;
        // When the file is missing, getName returns null without creating a queue.
        if (f.exists()) {
            if (queue == null) {
                try {
                    queue = new FileQueue(f);
                } catch (IOException ignored) {
                    Objects.toString(f);
                }
            }
            final FileQueue fileQueue = queue;
            if (fileQueue != null) {
                final int[] bytesHolder = new int[]{0};
                // The buffer is sized to the queue's used bytes, and ByteSink receives both the
                // buffer and the one-element counter array that ends up holding how many bytes
                // were filled.
                final byte[] data = new byte[fileQueue.usedBytes()];
                try {
                    queue.forEach(new ByteSink(7, bytesHolder, this, data));
                } catch (IOException ignored) {
                }
                // If reading fails part-way, the bytes counted so far are still returned.
                holder = new ValueHolder(data, bytesHolder[0]);
            }
        }
        if (holder != null) {
            // Copy only the bytes that were actually read
            int length = holder.intValue;
            bytes = new byte[length];
            System.arraycopy((byte[]) holder.value, 0, bytes, 0, length);
        }
        if (bytes == null) {
            return null;
        }
        return new String(bytes, UTF8);
    }

    @Override
    public final void write(long timestamp, String value) {
        File f = file;
        if (queue == null) {
            try {
                queue = new FileQueue(f);
            } catch (IOException ignored) {
                Objects.toString(f);
            }
        }
        final int max = maxSize;
        if (queue != null) {
            try {
                if (value == null) {
                    value = "null";
                }
                // Example: a 20000-character value keeps its last 16384 characters behind a
                // leading "...". The limit counts characters, not encoded bytes.
                if (value.length() > (max / 4)) {
                    value = "..." + value.substring(value.length() - (max / 4));
                }
                // Carriage returns and newlines become spaces so each entry stays a single line,
                // and %n then ends it with the platform line separator.
                value = value.replaceAll("\r", " ").replaceAll("\n", " ");
                byte[] s = String.format(Locale.US, "%d %s%n", timestamp, value).getBytes(UTF8);
                queue.add(s);
                // Removal goes one entry at a time, so an entry just added that alone exceeds the
                // cap can itself be removed.
                while (!queue.isEmpty() && queue.usedBytes() > max) {
                    queue.remove();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
