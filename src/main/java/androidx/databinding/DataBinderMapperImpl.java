package androidx.databinding;

/**
 * The merged mapper a data-binding build generates into the app: DataBindingUtil asks it for every
 * binding. It lists the app module's mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // This is the only mapper added, so without it DataBindingUtil finds no bindings for app
        // layouts.
        addMapper(new com.seldelix.new_comera_20.DataBinderMapperImpl());
    }
}
