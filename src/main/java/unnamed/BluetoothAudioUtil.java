/*
 * Reports whether any audio output device the system currently lists is a Bluetooth type. The set
 * of accepted types is built from the running SDK level, so newer BLE types count only where the
 * platform defines them.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import androidx.annotation.DoNotInline;

import com.google.common.collect.ImmutableSet;

import io.bidmachine.media3.common.util.Assertions;
import io.bidmachine.media3.common.util.Util;

public final class BluetoothAudioUtil {
    private BluetoothAudioUtil() {
    }

    @DoNotInline
    private static final ImmutableSet<Integer> getAllBluetoothDeviceTypes() {
        ImmutableSet.Builder<Integer> builder = new ImmutableSet.Builder<>();
        // Bluetooth A2DP and SCO
        Integer[] numArr = {8, 7};
        builder.add(numArr);
        int i = Util.SDK_INT;
        if (i >= 31) {
            // BLE headset and BLE speaker
            Integer[] numArr2 = {26, 27};
            builder.add(numArr2);
        }
        if (i >= 33) {
            // BLE broadcast
            builder.add(30);
        }
        return builder.build();
    }

    @DoNotInline
    public static final boolean isBluetoothConnected(Context context) {
        Object systemService = context.getSystemService("audio");
        AudioManager audioManager = (AudioManager) systemService;
        // Flag 2 requests output devices only; checkNotNull throws if the audio service is
        // unavailable.
        AudioDeviceInfo[] devices = Assertions.checkNotNull(audioManager).getDevices(2);
        ImmutableSet<Integer> allBluetoothDeviceTypes = getAllBluetoothDeviceTypes();
        int length = devices.length;
        // Returns on the first match; an empty device array yields false.
        for (int i = 0; i < length; i++) {
            if (allBluetoothDeviceTypes.contains(devices[i].getType())) {
                return true;
            }
        }
        return false;
    }
}
