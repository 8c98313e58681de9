package unnamed

class ViewModelCreator :Function2<ViewModelScope,InjectionParameters,Any?>{

    /**
     * Both dependencies are resolved by class from the scope; params are unused, and every call
     * builds a new view model.
     */
    override fun invoke(scope: ViewModelScope, params: InjectionParameters): CreateNewsPostViewModel {
        return CreateNewsPostViewModel(
            scope.c(null,
                MovieRemoteRepository::class,null) as MovieRemoteRepository,
             scope.c(
                 null,AppDatabase2::class,
                 null)  as AppDatabase2)
    }
    companion object{
       @JvmField
       val INSTANCE = ViewModelCreator()
    }
}
