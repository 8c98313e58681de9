/*
 * Receives the result of a load as a cancellation, a success with a non-null object, or a failure
 * whose error may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.utils.BMError;

public interface LoadCallback {

    void onCancel();

    void onSuccess(@NonNull io.bidmachine.f ad);

    void onFail(@Nullable BMError error);

}
