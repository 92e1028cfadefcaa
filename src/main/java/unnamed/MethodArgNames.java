package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodArgNames {
    String value();
    /**
     * Defaults to an empty string. value has no default and must be given.
     */
    String argNames() default "";
}
