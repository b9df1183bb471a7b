package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates. It registers the mappers of both
 * packages that hold layouts; addMapper then registers what each one's collectDependencies names
 * (the adapters library's mapper and the face-capture library's mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.gov.sp.prodesp.pptdigital.DataBinderMapperImpl());
    addMapper(new br.gov.sp.prodesp.poupatempodigital.DataBinderMapperImpl());
  }
}
