/*
 * Resolves an AspectJ method signature to a java.lang.reflect.Method and renders its detailed text
 * form. getMethod first asks the declaring type directly, then falls back to a recursive search of
 * superclasses and interfaces, and caches any hit. The return type is either given to the
 * constructor or parsed lazily from the string representation.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.aspectj.lang.reflect.MethodSignature;

class MethodSignature2 extends BaseSignature implements MethodSignature {
	MethodSignature2(int i, String name, Class declaringType, Class[] pts, String[] pns, Class[] ets, Class returnType) {
		super(i, name, declaringType, pts, pns, ets);
		this.returnType = returnType;
	}

	// Walks the class, its superclasses and interfaces looking for the declared method
	private Method search(Class cl, String name, Class[] pts, Set visited) {
		if (cl == null) {
			return null;
		}

		// The visited set stops an interface that is reachable through several paths from being
		// probed again. Recursion still walks past a visited class to its parents.
		if (!visited.contains(cl)) {
			visited.add(cl);
			try {
				return cl.getDeclaredMethod(name, pts);
			} catch (NoSuchMethodException ex) {
			}
		}

		Method method = search(cl.getSuperclass(), name, pts, visited);
		if (method != null) {
			return method;
		}

		Class[] superinterfaces = cl.getInterfaces();
		if (superinterfaces != null) {
			for (int i = 0; i < superinterfaces.length; i++) {
				method = search(superinterfaces[i], name, pts, visited);
				if (method != null) {
					return method;
				}
			}
		}

		return null;
	}

	Class returnType;

	@Override
	protected String toDetailString(SignatureFormatter2 sf) {
		StringBuffer buf = new StringBuffer();
		buf.append(sf.makeModifiersString(getModifiers()));
		// The space is added only when the return type is printed, so the modifiers are followed
		// directly by the type name otherwise.
		if (sf.includeReturnType) {
			buf.append(sf.makeTypeName(getReturnType()));
		}
		if (sf.includeReturnType) {
			buf.append(" ");
		}
		buf.append(sf.makePrimaryTypeName(getDeclaringType(), getDeclaringTypeName()));
		buf.append(".");
		buf.append(getName());
		sf.addSignature(buf, getParameterTypes());
		sf.addThrows(buf, getExceptionTypes());
		return buf.toString();
	}

	private Method cachedMethod;

	@Override
	public Method getMethod() {
		// Only a found Method is cached. If every lookup fails, cachedMethod stays null and each
		// call searches again.
		if (cachedMethod == null) {
			Class clazz = getDeclaringType();
			try {
				cachedMethod = clazz.getDeclaredMethod(getName(), getParameterTypes());
			} catch (NoSuchMethodException noSuchMethodEx) {
				Set visited = new HashSet();
				// The declaring type is marked visited up front because its direct lookup has just
				// failed, so search goes straight to its parents.
				visited.add(clazz);
				cachedMethod = search(clazz, getName(), getParameterTypes(), visited);
			}
		}
		return cachedMethod;
	}

	@Override
	public Class getReturnType() {
		if (this.returnType == null) {
			// Used when the string-based constructor left returnType unset.
			this.returnType = extractType(6);
		}
		return this.returnType;
	}

	MethodSignature2(String stringRep) {
		super(stringRep);
	}

}
