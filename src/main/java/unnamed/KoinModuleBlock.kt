/*
 * A single function object whose kind picks its job. Kind 1, exposed as moduleBlock, takes a
 * Module and declares a scope tied to DownloadListFragment, with scopeBlock as its body. Kind 0,
 * exposed as scopeBlock, takes that scope's DSL and registers ListViewModel there. So moduleBlock
 * is the entry point, and it must run before anything resolves from that scope.
 */
@file:OptIn(KoinInternalApi::class)

package unnamed

import org.koin.core.annotation.KoinInternalApi
import com.alrolio.mainapp.main.download.DownloadListFragment
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL

class KoinModuleBlock(private val kind: Int) : (Any) -> Unit {
    override fun invoke(params: Any) {
        when (kind) {
            0 -> {
                val scope = params as ScopeDSL
                val declarations = scope.scopeQualifier
                val definition = BeanDefinition(
                    declarations, ListViewModel::class, null, ViewModelFactory, Kind.Factory, emptyList()
                )
                // With Kind.Factory and a FactoryInstanceFactory, every request inside the scope
                // gets a new instance built by ViewModelFactory.
                scope.module.indexPrimaryType(FactoryInstanceFactory(definition))
                // Served Koin declares a view model as a plain factory and keeps no view-model mark.
            }
            else -> {
                // Any kind other than 0 casts its argument to Module, so passing something else
                // throws ClassCastException.
                val module = params as Module
                module.scope(TypeQualifier(DownloadListFragment::class), scopeBlock)
            }
        }
    }

    companion object {

        val scopeBlock = KoinModuleBlock(0)
        val moduleBlock = KoinModuleBlock(1)
    }
}
