/*
 * What the data-binding compiler writes for the app: the mapper that DataBindingUtil creates. It
 * merges the app's mapper, which brings in the mappers of the modules it depends on.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.vallator.hotkidclub.ceo.DataBinderMapperImpl());
  }
}
