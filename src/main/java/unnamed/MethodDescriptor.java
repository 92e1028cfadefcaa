/*
 * Runtime-retained method annotation carrying a string value and argNames, both empty by default.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodDescriptor {
    String value() default "";
    
    String argNames() default "";
}
