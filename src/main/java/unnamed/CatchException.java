package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets the annotation be read reflectively. It applies to methods only.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CatchException {
    /**
     * Required, with no default.
     */
    String pointcut();
    //异常类名
    String exceptionType();
}
