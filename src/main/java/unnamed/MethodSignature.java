/*
 * Runtime-retained annotation for methods, carrying a required signature string and optional
 * argument names.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
/**
 * 方法签名
 */
public @interface MethodSignature {

    String value();

    // Empty string unless set.
    String argNames() default "";
}
