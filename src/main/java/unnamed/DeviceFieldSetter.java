/*
 * Writes one string into one field of a device builder. The field is picked by an integer fixed at
 * construction, so one Executable class serves several device properties.
 */
package unnamed;

import com.explorestack.protobuf.adcom.Context;

import io.bidmachine.Executable;

public final class DeviceFieldSetter implements Executable {
    public final int kind;
    public final Context.Device.Builder builder;

    public DeviceFieldSetter(Context.Device.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // io.bidmachine.Executable
    public final void execute(Object obj) {
        int kind = this.kind;
        Context.Device.Builder builder = this.builder;
        // The value must be a String; any other type throws ClassCastException before any field is
        // set.
        String str = (String) obj;
        switch (kind) {
            case 0:
                builder.setUa(str);
                return;
            case 1:
                builder.setModel(str);
                return;
            case 2:
                builder.setHwv(str);
                return;
            case 3:
                builder.setLang(str);
                return;
            case 4:
                builder.setMccmnc(str);
                return;
            // Every kind outside 0–4 sets the carrier.
            default:
                builder.setCarrier(str);
                return;
        }
    }
}
