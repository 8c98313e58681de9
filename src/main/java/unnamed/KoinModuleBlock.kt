package unnamed

import com.alrolio.mainapp.main.download.DownloadListFragment

/**
 * Kind 0 is the scope block that registers the ListViewModel definition. Any other kind declares
 * the DownloadListFragment scope and runs scopeBlock inside it.
 */
class KoinModuleBlock(private val kind: Int) : (Any) -> Unit {
    override fun invoke(params: Any) {
        when (kind) {
            0 -> {
                // params must match the kind; a mismatched receiver throws ClassCastException.
                val scope = params as ScopeDsl
                val declarations = scope.declarations
                val options = DefinitionOptions(false, false)
                val definition = InstanceDefinition(
                    declarations, ListViewModel::class, ViewModelFactory.instance, 2, emptyList(), options
                )
                ScopeDeclarations.add(declarations, definition)
                DefinitionIndex.register(definition)
            }
            else -> {
                val module = params as Aggregator
                module.declareScope(ClassQualifier(DownloadListFragment::class), scopeBlock)
            }
        }
    }

    companion object {

        val scopeBlock = KoinModuleBlock(0)
        val moduleBlock = KoinModuleBlock(1)
    }
}
