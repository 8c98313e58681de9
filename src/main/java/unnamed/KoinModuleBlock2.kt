package unnamed

import com.alrolio.mainapp.main.store.StoreFragment
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.ScopeDSL

/**
 * One StoreViewModel is kept for each StoreFragment scope.
 */
val scopeBlock: ScopeDSL.() -> Unit = {
    scoped { StoreViewModel(get()) }
}

val moduleBlock: Module.() -> Unit = {
    scope(named<StoreFragment>()) {
        scopeBlock()
    }
}
