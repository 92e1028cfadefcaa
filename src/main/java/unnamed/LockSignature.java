/*
 * Signature of a method named lock with one parameter type, built from a Class or from a string
 * form. When it is built from the string, getParameterType or toDisplayString fills in the type on
 * first use through extractType(3). It displays as lock(TypeName).
 */
package unnamed;

class LockSignature extends MethodSignatureBase implements org.mp4parser.aspectj.lang.reflect.r {
    private Class parameterType;

    LockSignature(Class parameterType) {
        super(8, "lock", parameterType);
        this.parameterType = parameterType;
    }

    public Class getParameterType() {
        if (this.parameterType == null) {
            this.parameterType = extractType(3);
        }

        return this.parameterType;
    }

    @Override
    protected String toDisplayString(SignatureFormatter formatter) {
        if (this.parameterType == null) {
            this.parameterType = extractType(3);
        }

        return new StringBuffer().append("lock(").append(formatter.makeTypeName(this.parameterType)).append(")").toString();
    }

    LockSignature(String stringRep) {
        super(stringRep);
    }
}
