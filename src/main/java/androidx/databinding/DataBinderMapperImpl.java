package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil instantiates. It merges the mappers of the modules that
 * own data-binding layouts; each module mapper brings its own dependencies (pairing core, base
 * adapters) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zensavo.modpairingiotoverwifi.DataBinderMapperImpl());
  }
}
