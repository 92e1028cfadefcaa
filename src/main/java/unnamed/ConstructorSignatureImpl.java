/*
 * Describes an inter-type constructor declaration by reading types from a backing reflective
 * Method whose first parameter is not part of the constructor's own parameter list. Exception,
 * parameter and generic parameter types are converted into AjType objects through AjTypeSystem.
 * toString builds a signature from the modifiers, the declaring type and those converted parameter
 * types.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

import org.mp4parser.aspectj.lang.reflect.AjType;
import org.mp4parser.aspectj.lang.reflect.AjTypeSystem;
import org.mp4parser.aspectj.lang.reflect.InterTypeConstructorDeclaration;

public class ConstructorSignatureImpl extends org.mp4parser.aspectj.internal.lang.reflect.InterTypeDeclarationImpl implements InterTypeConstructorDeclaration {

    private Method method;

    public ConstructorSignatureImpl(AjType<?> declaringType, String name, int modifiers,  Method method) {
        super(declaringType, name, modifiers);
        this.method = method;
    }

    public AjType<?>[] getExceptionTypes() {
        Class[] cl = method.getExceptionTypes();
        AjType<?>[] ajTypes = new AjType<?>[cl.length];
        for (int i = 0; i < cl.length; i++) {
            ajTypes[i] = AjTypeSystem.getAjType(cl[i]);
        }
        return ajTypes;
    }

    public Type[] getGenericParameterTypes() {
        final Type[] ts = method.getGenericParameterTypes();
        // The result is one slot shorter than the method's parameter list, so the backing method
        // must have at least one parameter; with none, the size would be -1 and array creation
        // throws.
        final Type[] c = new Type[ts.length - 1];

        // the first parameter is skipped; non-class types are stored as they are
        for (int lcv = 1; lcv < ts.length; lcv++) {
            if (ts[lcv] instanceof Class<?>) {
                c[lcv - 1] = AjTypeSystem.getAjType((Class<?>) ts[lcv]);
            } else {
                ((Object[]) c)[lcv - 1] = ts[lcv];
            }
        }

        return c;
    }

    public AjType<?>[] getParameterTypes() {
        Class[] c = method.getParameterTypes();
        // Uses the same one-slot offset as the generic variant: for a method taking (X, A, B) this
        // returns the AjTypes of A and B.
        AjType<?>[] cl = new AjType<?>[c.length - 1];
        for (int i = 1; i < c.length; i++) {
            cl[i - 1] = AjTypeSystem.getAjType(c[i]);
        }
        return cl;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(Modifier.toString(getModifiers()));
        buf.append(" ");
        buf.append(getDeclaringType());
        buf.append(".new");
        buf.append("(");
        AjType<?>[] pTypes = getParameterTypes();
        // Every type but the last is followed by a comma and the last is appended alone, so two
        // types give "(A, B)" and none gives "()".
        for (int i = 0; i < pTypes.length - 1; i++) {
            buf.append(pTypes[i].toString());
            buf.append(", ");
        }
        if (pTypes.length > 0) {
            buf.append(pTypes[pTypes.length - 1].toString());
        }
        buf.append(")");
        return buf.toString();
    }

}
