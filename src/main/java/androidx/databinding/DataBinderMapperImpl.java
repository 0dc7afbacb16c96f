package androidx.databinding;

/**
 * Normally generated into the app by the data binding compiler: DataBindingUtil instantiates
 * androidx.databinding.DataBinderMapperImpl. The app's own mapper,
 * com.example.qrcodegeneratorscanner.DataBinderMapperImpl, is added by its package name, which
 * MergedDataBinderMapper loads on first use.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.example.qrcodegeneratorscanner");
    }
}
