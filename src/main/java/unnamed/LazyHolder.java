package unnamed;

public abstract class LazyHolder {
    /**
     * Created once during class initialization and shared by every reader of this field.
     */
    public static final ModuleBuilder domainModule = CoroutineUtils.createLazy(ModuleDefinition.DOMAIN);
}
