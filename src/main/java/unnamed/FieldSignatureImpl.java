/*
 * Describes a field that an inter-type declaration adds to a target type, holding its name, its
 * type and its generic type. It is built either from explicit values or from a reflected Field,
 * and toString renders the whole declaration as one line.
 */
package unnamed;

import org.mp4parser.aspectj.lang.reflect.AjType;
import org.mp4parser.aspectj.lang.reflect.AjTypeSystem;
import org.mp4parser.aspectj.lang.reflect.InterTypeFieldDeclaration;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class FieldSignatureImpl extends org.mp4parser.aspectj.internal.lang.reflect.InterTypeDeclarationImpl implements InterTypeFieldDeclaration {

	private String name;
	private AjType<?> type;
	private Type genericType;
	
	public FieldSignatureImpl(AjType<?> declaringType, String targetTypeName, int modifiers, 
		String name, AjType<?> type, Type genericType) {
		super(declaringType,targetTypeName,modifiers);
		this.name = name;
		this.type = type;
		this.genericType = genericType;
	}
	
	@Override
	public Type getGenericType() {
		return genericType;
	}
	
	@Override
	public String getName() {
		return name;
	}

	@Override
	public AjType<?> getType() {
		return type;
	}
	
	@Override
	public String toString() {
		// Produces "<modifiers> <type> <target>.<name>"; with no modifiers, Modifier.toString
		// gives an empty string, so the result then starts with a space.
		return new StringBuffer().append(
				Modifier.toString(getModifiers())).append(
				" ").
				append(getType().toString()).
				append(" ").append(targetTypeName).
				append(".").append(getName()).
				toString();
	}

	public FieldSignatureImpl(AjType<?> declaringType, AjType<?> realOwner, Field field) {
		super(declaringType, realOwner, field.getModifiers());
		this.name = field.getName();
		this.type = AjTypeSystem.getAjType(field.getType());
		Type t = field.getGenericType();
		// A plain Class generic type is wrapped as an AjType, just as getType is, while
		// parameterized or variable types are kept as the raw reflection Type.
		if(t instanceof Class) {
			this.genericType = AjTypeSystem.getAjType((Class)t);
		} else {
			this.genericType = t;
		}
		
	}

}
