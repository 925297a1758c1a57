package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: the app's own mapper, which adds the library adapters'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this, DataBindingUtil finds no binding classes for the app's own layouts.
    addMapper(new com.evbevo.minor.tcc.DataBinderMapperImpl());
  }
}
