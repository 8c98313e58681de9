/*
 * Collects definitions for a module. It keeps a root ScopeRegistry buffer plus one registry per
 * scope qualifier, and each of those is filled by running a configuration function through a
 * ScopeDsl. The primary and overrideAllowed flags given at construction feed every
 * DefinitionOptions it creates.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import org.koin.core.qualifier.TypeQualifier;

public final class ModuleBuilder {
    public final ArrayList<ScopeRegistry> collectors;
    public final boolean primary;
    public final ScopeRegistry buffer;
    public boolean dirty;
    public final boolean overrideAllowed;

    public ModuleBuilder(boolean bl, boolean bl2) {
        this.primary = bl;
        this.overrideAllowed = bl2;
        this.buffer = new ScopeRegistry(ScopeRegistry.ROOT_QUALIFIER, true);
        this.collectors = new ArrayList<>();
    }

    public final DefinitionOptions createParams(boolean bl) {
        // A definition is primary if the module is primary or the caller asks for it; for example,
        // primary false with bl true gives true. Override permission always comes from the module.
        return new DefinitionOptions(this.primary || bl, this.overrideAllowed);
    }

    public final void addCollector(TypeQualifier qualifier, Function1 configure) {
        ScopeRegistry scopeRegistry = new ScopeRegistry(qualifier, false);
        // The registry is configured before it is added, so if configure throws it never reaches
        // collectors.
        configure.invoke(new ScopeDsl(scopeRegistry));
        this.collectors.add(scopeRegistry);
    }
}
