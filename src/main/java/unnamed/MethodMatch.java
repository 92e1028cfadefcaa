/*
 * Runtime-retained method annotation with three required strings, pattern, annotation and kind,
 * read through reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodMatch {

	String pattern();

	String annotation();

	String kind();

}
