// Stand-in for the class a data-binding build generates for the app module: the mapper that
// DataBindingUtil uses, handing on to the app's own mapper, com.alrolio.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alrolio.DataBinderMapperImpl());
    }
}
