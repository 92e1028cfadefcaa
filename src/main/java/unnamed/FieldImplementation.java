/*
 * Runtime-visible field annotation with a required string and an optional class that defaults to
 * the annotation's own type.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface FieldImplementation {

    String value();

    Class defaultImpl() default FieldImplementation.class;

}
