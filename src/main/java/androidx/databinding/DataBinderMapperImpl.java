package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil creates: it hands every lookup on to the mapper of the
 * app's own layouts, which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ir.brabenix.zhivar.DataBinderMapperImpl());
  }
}
