package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates. It joins the app's mapper, which in turn brings in the
 * adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dralavia.storysaver.AppDataBinderMapper());
  }
}
