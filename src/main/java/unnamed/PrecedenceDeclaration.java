/*
 * Parses a declare-precedence string into type patterns, one for each comma-separated entry, after
 * removing an outer parenthesis pair. The raw string is kept for toString, and the declaring type
 * is stored as given.
 */
package unnamed;

import org.mp4parser.aspectj.lang.reflect.AjType;
import org.mp4parser.aspectj.lang.reflect.DeclarePrecedence;
import org.mp4parser.aspectj.lang.reflect.TypePattern;

import java.util.StringTokenizer;

public class PrecedenceDeclaration implements DeclarePrecedence {

    private TypePattern[] precedenceOrder;
    private AjType<?> declaringType;
    private String signature;

    public PrecedenceDeclaration(String precedenceOrder, AjType<?> declaringType) {
        this.declaringType = declaringType;
        this.signature = precedenceOrder;
        // 去掉外层括号
        if (precedenceOrder.startsWith("(")) {
            precedenceOrder = precedenceOrder.substring(1,
                    precedenceOrder.length() - 1);
        }
        StringTokenizer strTok = new StringTokenizer(precedenceOrder, ",");
        // countTokens fixes the array size before any token is read, so each loop step takes
        // exactly one token; StringTokenizer skips empty entries between adjacent commas.
        this.precedenceOrder = new TypePattern[strTok.countTokens()];
        for (int i = 0; i < this.precedenceOrder.length; i++) {
            // Tokens are trimmed, so "A, B+" yields patterns for "A" and "B+".
            this.precedenceOrder[i] = new org.mp4parser.aspectj.internal.lang.reflect.TypePatternImpl((strTok.nextToken()).trim());
        }
    }

    @Override
    public AjType<?> getDeclaringType() {
        return this.declaringType;
    }

    @Override
    public TypePattern[] getPrecedenceOrder() {
        return this.precedenceOrder;
    }

    public String toString() {
        // Uses the unparsed signature, so any outer parentheses still appear.
        return "declare precedence : " + this.signature;
    }
}
