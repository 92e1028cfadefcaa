// Stand-in for the androidx data binding runtime (databinding-runtime, not served): the app-wide mapper.
package androidx.databinding;

/** The mapper DataBindingUtil uses: the app module's mapper and, through it, its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The generated class names the app's mapper directly; loading it by name lets this runtime
        // build before every binding class of the app does.
        try {
            addMapper((DataBinderMapper) Class.forName("com.renraren.investmentmanager.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's DataBinderMapperImpl is not in the build", e);
        }
    }
}
