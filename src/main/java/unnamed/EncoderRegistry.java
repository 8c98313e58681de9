/*
 * Wires encoders into an encoder builder. registerEncoders casts the given registry to
 * EncoderBuilder and registers 26 shared singleton encoders, always binding each one to two
 * related classes. A value then encodes the same way whichever of the two classes the builder
 * matches. All 52 classes are distinct, so the result does not depend on how the builder treats a
 * repeated registration.
 */
package unnamed;

public final class EncoderRegistry {

    /**
     * The registry holds no state, so this one object serves every call.
     */
    public static final EncoderRegistry instance = new EncoderRegistry();

    public final void registerEncoders(ComponentRegistry config) {
        // Any other registry type throws ClassCastException here, before anything is registered.
        EncoderBuilder builder = (EncoderBuilder) config;
        SessionInfoEncoder sessionInfoEnc = SessionInfoEncoder.instance;
        builder.register(SessionInfo.class, sessionInfoEnc);
        builder.register(SessionInfoImpl.class, sessionInfoEnc);

        SessionDataEncoder sessionDataEnc = SessionDataEncoder.instance;
        builder.register(SessionDataBase.class, sessionDataEnc);
        builder.register(SessionData.class, sessionDataEnc);

        UserInfoEncoder userInfoEnc = UserInfoEncoder.instance;
        builder.register(UserInfo.class, userInfoEnc);
        builder.register(UserInfoImpl.class, userInfoEnc);

        CoroutineDelayEncoder coroutineDelayEnc = CoroutineDelayEncoder.instance;
        builder.register(CoroutineDelay.class, coroutineDelayEnc);
        builder.register(CoroutineDelayImpl.class, coroutineDelayEnc);

        OsInfoEncoder osInfoEnc = OsInfoEncoder.instance;
        builder.register(OsInfo.class, osInfoEnc);
        builder.register(OsInfoImpl.class, osInfoEnc);

        DeviceInfoEncoder deviceInfoEnc = DeviceInfoEncoder.instance;
        builder.register(DeviceInfo.class, deviceInfoEnc);
        builder.register(DeviceInfo2.class, deviceInfoEnc);

        AppInfoEncoder appInfoEnc = AppInfoEncoder.instance;
        builder.register(AppInfo.class, appInfoEnc);
        builder.register(AppInfoImpl.class, appInfoEnc);

        ThreadInfoEncoder threadInfoEnc = ThreadInfoEncoder.instance;
        builder.register(ThreadInfo.class, threadInfoEnc);
        builder.register(ThreadInfoImpl.class, threadInfoEnc);

        SignalInfoEncoder signalInfoEnc = SignalInfoEncoder.instance;
        builder.register(SignalInfo.class, signalInfoEnc);
        builder.register(SignalInfoImpl.class, signalInfoEnc);

        // This encoder exposes its singleton as INSTANCE, unlike the others, which use instance.
        CrashReportEncoder crashReportEnc = CrashReportEncoder.INSTANCE;
        builder.register(CrashReport.class, crashReportEnc);
        builder.register(CrashReportImpl.class, crashReportEnc);

        ThreadFrameEncoder threadFrameEnc = ThreadFrameEncoder.instance;
        builder.register(ThreadFrame.class, threadFrameEnc);
        builder.register(ThreadFrameImpl.class, threadFrameEnc);

        FrameEncoder frameEnc = FrameEncoder.instance;
        builder.register(Frame.class, frameEnc);
        builder.register(FrameImpl.class, frameEnc);

        ExceptionInfoEncoder exceptionInfoEnc = ExceptionInfoEncoder.instance;
        builder.register(ExceptionInfo.class, exceptionInfoEnc);
        builder.register(ExceptionInfoImpl.class, exceptionInfoEnc);

        ThreadEncoder threadEnc = ThreadEncoder.instance;
        // If this package declares a type named Thread, that type is meant here, because
        // same-package types take precedence over java.lang.Thread.
        builder.register(Thread.class, threadEnc);
        builder.register(ThreadImpl.class, threadEnc);

        BuildInfoEncoder buildInfoEnc = BuildInfoEncoder.instance;
        // Both keys lead to BuildInfoEncoder, which casts to BuildInfo. A BuildInfoBase value
        // reaching the encoder must therefore be a BuildInfo.
        builder.register(BuildInfoBase.class, buildInfoEnc);
        builder.register(BuildInfo.class, buildInfoEnc);

        AppExitInfoEncoder appExitInfoEnc = AppExitInfoEncoder.instance;
        builder.register(AppExitInfo.class, appExitInfoEnc);
        builder.register(AppExitInfoImpl.class, appExitInfoEnc);

        BinaryImageEncoder binaryImageEnc = BinaryImageEncoder.instance;
        builder.register(BinaryImageBase.class, binaryImageEnc);
        builder.register(BinaryImageInfo.class, binaryImageEnc);

        HeaderEncoder headerEnc = HeaderEncoder.instance;
        builder.register(Header.class, headerEnc);
        builder.register(HeaderImpl.class, headerEnc);

        ProcessInfoEncoder processInfoEnc = ProcessInfoEncoder.instance;
        builder.register(ProcessInfoBase.class, processInfoEnc);
        builder.register(ProcessInfo.class, processInfoEnc);

        MetadataEncoder metadataEnc = MetadataEncoder.instance;
        builder.register(Metadata.class, metadataEnc);
        builder.register(MetadataImpl.class, metadataEnc);

        IdentityEncoder identityEnc = IdentityEncoder.instance;
        builder.register(Identity.class, identityEnc);
        builder.register(IdentityImpl.class, identityEnc);

        ApplicationEncoder applicationEnc = ApplicationEncoder.instance;
        builder.register(Application.class, applicationEnc);
        builder.register(ApplicationImpl.class, applicationEnc);

        RolloutAssignmentEncoder rolloutAssignmentEnc = RolloutAssignmentEncoder.instance;
        builder.register(RolloutAssignmentBase.class, rolloutAssignmentEnc);
        builder.register(RolloutAssignment.class, rolloutAssignmentEnc);

        RolloutVariantEncoder rolloutVariantEnc = RolloutVariantEncoder.instance;
        builder.register(RolloutVariant.class, rolloutVariantEnc);
        builder.register(RolloutVariantImpl.class, rolloutVariantEnc);

        LogEncoder logEnc = LogEncoder.instance;
        builder.register(Log.class, logEnc);
        builder.register(LogImpl.class, logEnc);

        EventEncoder eventEnc = EventEncoder.instance;
        builder.register(Event.class, eventEnc);
        builder.register(EventImpl.class, eventEnc);

    }
}
