package unnamed;

import java.io.IOException;

public final class CacheSizeEncoder implements Encoder {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor CURRENT_SIZE_KEY;
    public static final FieldDescriptor MAX_SIZE_KEY;

    static {
        // Tags 1 and 2 are part of the encoded form. They must stay distinct and unchanged for the
        // output to decode the same way.
        FieldName currentCacheSizeName = FieldDescriptor.builder("currentCacheSizeBytes");
        ValueHolder currentCacheSizeBuilder = ValueHolder.create();
        currentCacheSizeBuilder.intValue = 1;
        CURRENT_SIZE_KEY = FieldDescriptors.withTag(currentCacheSizeBuilder, currentCacheSizeName);
        FieldName maxCacheSizeName = FieldDescriptor.builder("maxCacheSizeBytes");
        ValueHolder maxCacheSizeBuilder = ValueHolder.create();
        maxCacheSizeBuilder.intValue = 2;
        MAX_SIZE_KEY = FieldDescriptors.withTag(maxCacheSizeBuilder, maxCacheSizeName);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Anything other than CacheSizeStats and ObjectEncoderContext fails here with
        // ClassCastException.
        CacheSizeStats sizeStats = (CacheSizeStats) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        long currentSize = sizeStats.currentSizeBytes;
        // Current size is always written before max size.
        ctx.add(CURRENT_SIZE_KEY, currentSize);
        ctx.add(MAX_SIZE_KEY, sizeStats.maxSizeBytes);
    }
}
