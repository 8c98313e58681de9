/*
 * Encoder that writes a crash report as five named fields into an object encoding context. The
 * field descriptors are created once in the static initializer and shared through INSTANCE. encode
 * casts the report to CrashReportImpl and adds threads, exception, appExitInfo, signal and
 * binaries in that order, so a report of any other implementation fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class CrashReportEncoder implements Encoder
{
    public static final FieldDescriptor appExitInfoField;
    public static final FieldDescriptor binariesField;
    public static final FieldDescriptor exceptionField;
    public static final CrashReportEncoder INSTANCE;
    public static final FieldDescriptor signalField;
    public static final FieldDescriptor threadsField;

    static {
        INSTANCE = new CrashReportEncoder();
        threadsField = FieldDescriptor.of("threads");
        exceptionField = FieldDescriptor.of("exception");
        appExitInfoField = FieldDescriptor.of("appExitInfo");
        signalField = FieldDescriptor.of("signal");
        binariesField = FieldDescriptor.of("binaries");
    }

    @Override
    public final void encode(final Object o, final Object o1) throws IOException {
        final CrashReport crashReport = (CrashReport)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o1;
        final CrashReportImpl crashReportImpl = (CrashReportImpl)crashReport;
        // Each add writes one public field of the implementation. An IOException from add stops
        // the remaining fields and propagates to the caller.
        objectEncoderContext.add(CrashReportEncoder.threadsField, crashReportImpl.threads);
        objectEncoderContext.add(CrashReportEncoder.exceptionField, crashReportImpl.exception);
        objectEncoderContext.add(CrashReportEncoder.appExitInfoField, crashReportImpl.appExitInfo);
        objectEncoderContext.add(CrashReportEncoder.signalField, crashReportImpl.signal);
        objectEncoderContext.add(CrashReportEncoder.binariesField, crashReportImpl.binaries);
    }
}
