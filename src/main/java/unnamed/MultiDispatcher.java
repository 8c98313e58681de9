/*
 * Supplies many small callbacks from one class, with the kind chosen at construction selecting the
 * behaviour of the multi-way methods. getInterpolation maps kinds to easing curves, and apply
 * forwards its argument to one of several static helpers, raises a timeout exception or runs a
 * database query. The remaining methods either ignore kind or do nothing. An instance should be
 * used only through the interface its kind was chosen for, since most branches cast their argument
 * without checking.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

import com.applovin.impl.d3;
import com.applovin.impl.m3;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.u2;
import com.applovin.impl.y4;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.cast.framework.CastStateListener;

import java.util.List;

public final class MultiDispatcher
        implements Interpolator, CastStateListener, Function, com.applovin.impl.k3.a, TransportScheduleCallback,
        StoreFunction {

    public final int kind;

    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind and always casts its argument to Long, so any other argument type fails with
     * ClassCastException.
     */
    @Override
    public final Object a(Object obj) {
        return m3.c((Long) obj);
    }

    @Override
    public final float getInterpolation(float v) {
        // Kinds 0 to 5 have their own case; any other value falls through to the bounce spline.
        switch (kind) {
            case 0:
                // Each call looks the curve up again by name and narrows the double result to
                // float.
                return (float) Easing.getInterpolator("standard").get(v);
            case 1:
                return (float) Easing.getInterpolator("accelerate").get(v);
            case 2:
                return (float) Easing.getInterpolator("decelerate").get(v);
            case 3:
                return (float) Easing.getInterpolator("linear").get(v);
            case 4:
                return (float) Easing.getInterpolator("anticipate").get(v);
            case 5:
                return (float) Easing.getInterpolator("overshoot").get(v);
            default:
                return (float) Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)").get(v);
        }
    }

    /**
     * Both callbacks are no-ops for every kind, so cast-state changes and scheduling errors are
     * dropped here.
     */
    @Override
    public final void onCastStateChanged(int castState) {}

    @Override
    public final void onSchedule(Exception exception) {}

    @Override
    public final Object apply(Object object) {
        // Kinds 8 and 10 to 23 cast the argument to y4 and return the helper's result unchanged;
        // kinds 9, 24, 25 and any other unlisted value fall through to the cursor branch at the
        // end.
        switch (kind) {
            case 8:
                y4 pluginLoading = (y4) object;
                return d3.i(pluginLoading);
            case 10:
                y4 muted = (y4) object;
                return b.z(muted);
            case 11:
                y4 videoSettings = (y4) object;
                return b.O(videoSettings);
            case 12:
                y4 video = (y4) object;
                return b.J(video);
            case 13:
                y4 orientation = (y4) object;
                return b.P(orientation);
            case 14:
                y4 autoClose = (y4) object;
                return b.I(autoClose);
            case 15:
                y4 mute = (y4) object;
                return b.B(mute);
            case 16:
                y4 settings = (y4) object;
                return b.u(settings);
            case 17:
                y4 impressionData = (y4) object;
                return AppLovinNativeAdImpl.u(impressionData);
            case 18:
                y4 width = (y4) object;
                return u2.t(width);
            case 19:
                y4 height = (y4) object;
                return u2.w(height);
            case 20:
                y4 viewWidth = (y4) object;
                return u2.v(viewWidth);
            case 21:
                y4 viewHeight = (y4) object;
                return u2.x(viewHeight);
            case 22:
                y4 metadata = (y4) object;
                return u2.z(metadata);
            case 23:
                y4 status = (y4) object;
                return u2.u(status);
            case 26:
                // Kinds 26 and 27 never return: they throw a SynchronizationException with the
                // given Throwable as its cause.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) object);
            case 27:
                throw new SynchronizationException("Timed out while trying to open db.", (Throwable) object);
            case 28:
                // Lists each transport context that has at least one event, once per context
                // because of distinct, and hands the cursor to tryWithCursor with
                // CursorFunction(0) to turn the rows into the returned list.
                return (List) LogEventStore.tryWithCursor(((SQLiteDatabase) object).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CursorFunction(0));
            default:
                // Reads the first column of the cursor's next row as a Long; a cursor with no
                // further row yields 0, so a missing row and a stored 0 give the same result.
                return ((Cursor) object).moveToNext() ? Long.valueOf(((Cursor) object).getLong(0))
                        : Long.valueOf(0L);
        }
    }
}
