// Stand-in for the data binding compiler's generated app mapper: joins this app's layouts with those of the libraries it uses.
package android.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valrilix.gamebox.DataBinderMapperImpl());
    }
}
