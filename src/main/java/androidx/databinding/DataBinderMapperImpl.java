/*
 * The library builds this class from inside androidx.databinding, which is why a package-private
 * constructor is enough.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name; the data binding processor writes
 * it for each app. It hands every layout over to the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zentanex.social.DataBinderMapperImpl());
  }
}
