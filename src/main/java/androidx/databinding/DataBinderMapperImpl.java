package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name, as the data-binding compiler would generate it:
 * it merges the app's mapper, which brings the mappers of the modules and libraries it lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new soft.dev.shengqu.DataBinderMapperImpl());
  }
}
