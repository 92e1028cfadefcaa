package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * A marker left on the handlers that open a picker or a file's menu (ChatActivity's add-camera/file/photo,
 * the file screens' more-dialogs); it carries no value and nothing reads it.
 */
@Target(ElementType.METHOD)
public @interface MarkerAnnotation {
}
