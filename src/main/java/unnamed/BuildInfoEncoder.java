/*
 * Writes a build-info record into an object encoder context as three named fields, in the order
 * arch, libraryName and buildId, using the shared descriptors. The value is cast to BuildInfo, so
 * any BuildInfoBase given here must actually be a BuildInfo.
 */
package unnamed;

import java.io.IOException;

public final class BuildInfoEncoder implements Encoder {

    public static final BuildInfoEncoder instance = new BuildInfoEncoder();
    public static final FieldDescriptor archKey = FieldDescriptor.of("arch");
    public static final FieldDescriptor libraryNameKey = FieldDescriptor.of("libraryName");
    public static final FieldDescriptor buildIdKey = FieldDescriptor.of("buildId");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        BuildInfoBase info = (BuildInfoBase) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        BuildInfo buildInfo = (BuildInfo) info;
        encoderContext.add(archKey, buildInfo.arch);
        encoderContext.add(libraryNameKey, buildInfo.libraryName);
        encoderContext.add(buildIdKey, buildInfo.buildId);
    }
}
