// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates into
// the app: the root mapper DataBindingUtil uses. It adds the app's own mapper, which brings its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.calleza.duoduo.DataBinderMapperImpl());
    }
}
