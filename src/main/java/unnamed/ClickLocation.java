/*
 * Method annotation that carries a MessagePushType and is kept at runtime, so it can be read by
 * reflection.
 */
package unnamed;

import com.renraren.investmentmanager.enums.MessagePushType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标明方法处理哪一类推送消息的点击跳转
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ClickLocation {
    /**
     * Has no default, so every use must name a type.
     */
    MessagePushType clickLocation();
}
