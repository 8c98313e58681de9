/*
 * A java.util.function.Function that maps a Material DynamicScheme to the result of one of the
 * static MaterialDynamicColors accessors. functionId, fixed at construction, picks the accessor,
 * so one class can stand for 30 different lookups. Callers get a plain Object back, because the
 * Function is used as a raw type.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Ids 0 to 28 each pick their own accessor; any other value, including a negative one, takes
     * the default.
     */
    public final int functionId;

    public DynamicColorFunction(int functionId) {
        this.functionId = functionId;
    }

    /**
     * The argument is cast to DynamicScheme, so passing any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        DynamicScheme scheme = (DynamicScheme) obj;
        switch (functionId) {
            // The id is matched to an accessor by position alone, so reordering these cases
            // changes what an existing id returns.
            case 0:
                return MaterialDynamicColors.v(scheme);
            case 1:
                return MaterialDynamicColors.Z(scheme);
            case 2:
                return MaterialDynamicColors.m0(scheme);
            case 3:
                return MaterialDynamicColors.r1(scheme);
            case 4:
                return MaterialDynamicColors.Q0(scheme);
            case 5:
                return MaterialDynamicColors.V1(scheme);
            case 6:
                return MaterialDynamicColors.t(scheme);
            case 7:
                return MaterialDynamicColors.B1(scheme);
            case 8:
                return MaterialDynamicColors.a0(scheme);
            case 9:
                return MaterialDynamicColors.d2(scheme);
            case 10:
                return MaterialDynamicColors.d1(scheme);
            case 11:
                return MaterialDynamicColors.F1(scheme);
            case 12:
                return MaterialDynamicColors.g(scheme);
            case 13:
                return MaterialDynamicColors.u1(scheme);
            case 14:
                return MaterialDynamicColors.M(scheme);
            case 15:
                return MaterialDynamicColors.c0(scheme);
            case 16:
                return MaterialDynamicColors.K0(scheme);
            case 17:
                return MaterialDynamicColors.L0(scheme);
            case 18:
                return MaterialDynamicColors.U(scheme);
            case 19:
                return MaterialDynamicColors.N1(scheme);
            case 20:
                return MaterialDynamicColors.p1(scheme);
            case 21:
                return MaterialDynamicColors.c(scheme);
            case 22:
                return MaterialDynamicColors.O0(scheme);
            case 23:
                return MaterialDynamicColors.j0(scheme);
            case 24:
                return MaterialDynamicColors.H1(scheme);
            case 25:
                return MaterialDynamicColors.R1(scheme);
            case 26:
                return MaterialDynamicColors.b(scheme);
            case 27:
                return MaterialDynamicColors.l0(scheme);
            case 28:
                return MaterialDynamicColors.Y0(scheme);
            // Ids of 29 and above, and all negative ids, land here.
            default:
                return MaterialDynamicColors.F(scheme);
        }
    }
}
