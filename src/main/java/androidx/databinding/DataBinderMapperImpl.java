package androidx.databinding;

/**
 * The app's mapper that the data-binding compiler writes and DataBindingUtil loads by this name. It
 * merges the mapper of each module whose layouts are built, with the modules that those list.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.dravivan.android.core.common.DataBinderMapperImpl());
    addMapper(new com.dravivan.android.DataBinderMapperImpl());
    addMapper(new com.dravivan.android.binding.DataBinderMapperImpl());
  }
}
