/*
 * Serializes StorageMetrics for the Firebase encoders as two protobuf fields: the current cache
 * size as tag 1 and the maximum cache size as tag 2. One shared instance holds the two field
 * descriptors, which are built once when the class loads.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

public final class CacheSizeEncoder implements ObjectEncoder {
    /**
     * Holds no per-call state, so this one instance can be reused everywhere.
     */
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor CURRENT_SIZE_KEY;
    public static final FieldDescriptor MAX_SIZE_KEY;

    static {
        // The names become the field names and the tag numbers become the protobuf field numbers,
        // so changing a tag changes the wire format that readers expect.
        FieldDescriptor.Builder currentCacheSizeName = FieldDescriptor.builder("currentCacheSizeBytes");
        AtProtobuf currentCacheSizeBuilder = AtProtobuf.builder();
        currentCacheSizeBuilder.tag(1);
        CURRENT_SIZE_KEY = currentCacheSizeName.withProperty(currentCacheSizeBuilder.build()).build();
        FieldDescriptor.Builder maxCacheSizeName = FieldDescriptor.builder("maxCacheSizeBytes");
        AtProtobuf maxCacheSizeBuilder = AtProtobuf.builder();
        maxCacheSizeBuilder.tag(2);
        MAX_SIZE_KEY = maxCacheSizeName.withProperty(maxCacheSizeBuilder.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Anything other than StorageMetrics and ObjectEncoderContext fails here with
        // ClassCastException.
        StorageMetrics sizeStats = (StorageMetrics) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // The current size is added to the context before the maximum.
        long currentSize = sizeStats.getCurrentCacheSizeBytes();
        ctx.add(CURRENT_SIZE_KEY, currentSize);
        ctx.add(MAX_SIZE_KEY, sizeStats.getMaxCacheSizeBytes());
    }
}
