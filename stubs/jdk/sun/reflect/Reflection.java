/*
 * Stand-in for JDK 8's sun.reflect.Reflection, which JDK 17 no longer has.
 * Compiled on its own and patched into the module jdk.unsupported (see pom.xml).
 */
package sun.reflect;

public class Reflection {

	/**
	 * Returns the class of the frame at the given depth, counted as JDK 8 did:
	 * 0 is this method, 1 the class that called it, 2 that one's caller;
	 * reflection frames are not counted. Null when the stack is not so deep.
	 */
	public static Class getCallerClass(int depth) {
		return StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
			.walk(frames -> frames.skip(depth).findFirst())
			.map(StackWalker.StackFrame::getDeclaringClass)
			.orElse(null);
	}
}
