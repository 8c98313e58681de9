/*
 * Lists message event kinds with fixed numbers, which getNumber returns for protobuf encoding
 * through ProtoEnum.
 */
package unnamed;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageEventType implements ProtoEnum {
    /**
     * These numbers are part of the encoded form, so changing one changes how stored data decodes.
     */
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    public final int value;

    MessageEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
