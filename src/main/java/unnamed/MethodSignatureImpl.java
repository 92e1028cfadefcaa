/*
 * Describes a method's signature, resolving the reflected Method and the return type lazily and
 * caching both. getMethod first asks the declaring type for a declared method with this name and
 * these parameter types. If that fails, it walks superclasses and then interfaces depth-first,
 * using a visited set so that shared interfaces are queried only once. toDisplayString builds the
 * text form according to a SignatureFormatter's settings.
 */
package unnamed;

import org.mp4parser.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

class MethodSignatureImpl extends CodeSignature implements MethodSignature {

	Class returnType;
	private Method method;
	
	MethodSignatureImpl(String name) {
		super(name);
	}

	MethodSignatureImpl(
			int modifiers, String name,Class declaringType,
			Class[] parameterTypes, String[] parameterNames, 
			Class[] exceptionTypes, Class returnType) {
			super(modifiers, name, declaringType, 
					parameterTypes, parameterNames, exceptionTypes);
			this.returnType = returnType;
	}
	
	// Looks the method up in the class, then its superclasses and interfaces, visiting each type once
	private Method search(Class clazz,String methodName,Class[] parameterTypes,Set visited) {
		if (clazz == null) {
			return null;
		}
		
		// A type already in the visited set is not queried again, but its superclass and
		// interfaces are still searched; getMethod seeds the set with the declaring type, which it
		// has already tried.
		if(!visited.contains(clazz)) {
			visited.add(clazz);
			try {
				return clazz.getDeclaredMethod(methodName, parameterTypes);
			} catch (NoSuchMethodException e) {
			}
		}
		// The whole superclass chain, including the interfaces of those superclasses, is searched
		// before this type's own interfaces, so a match found there wins.
		Method method = search(clazz.getSuperclass(), methodName, parameterTypes, visited);
		if(method != null) {
			return method;
		} else {
			Class[] interfaces = clazz.getInterfaces();
			if(interfaces != null) {
				for (int i = 0; i < interfaces.length; i++) {
					method = search(interfaces[i], methodName, parameterTypes, visited);
					if(method != null) {
						return method;
					}
				}
			}
		}
		return null;
	}
	
	@Override
	protected String toDisplayString(SignatureFormatter sf) {
		StringBuffer buf = new StringBuffer();
		buf.append(sf.makeModifiersString(getModifiers()));
		// The return type and its trailing space are written only when includeArgs is set;
		// otherwise the declaring type name follows the modifiers directly.
		if (sf.includeArgs) {
			buf.append(sf.makeTypeName(getReturnType()));
		}
		if (sf.includeArgs) {
			buf.append(" ");
		}
		buf.append(sf.makePrimaryTypeName(getDeclaringType(), getDeclaringTypeName()));
		buf.append(".");
		buf.append(getName());
		sf.addSignature(buf, getParameterTypes());
		sf.addThrows(buf, getExceptionTypes());
		
		return buf.toString();
	}
	
	
	@Override
	public Method getMethod() {
		// When search finds nothing, the field stays null, so the whole lookup runs again on the
		// next call.
		if (this.method == null) {
			Class cl = this.getDeclaringType();
			try {
				this.method = cl.getDeclaredMethod(this.getName(), this.getParameterTypes());
			} catch (NoSuchMethodException e) {
				Set set = new HashSet();
				set.add(cl);
				this.method = this.search(cl, 
						this.getName(), this.getParameterTypes(), set);
			}
		}
		return this.method;
	}

	@Override
	public Class getReturnType() {
		if (this.returnType == null) {
			// Only the name-only constructor leaves returnType unset; in that case it is fetched
			// once with extractType(6) and then cached.
			this.returnType = this.extractType(6);
		}
		return returnType;
	}

	
}
