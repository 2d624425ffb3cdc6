/*
 * Static one-line helpers for string concatenation, StringBuilder construction, indexed character
 * reads from fastjson lexers, a linear rescale and an array copy. Each method is independent: none
 * reads or writes shared state, so calls can come in any order.
 */
package app.text;

import com.alibaba.fastjson.asm.MethodVisitor;
import com.alibaba.fastjson.parser.JSONLexerBase;
import com.alibaba.fastjson.parser.JSONScanner;

public class StringHelper {
    /**
     * The read index is the sum of three parts, e.g. start 10, offset 2, extra 1 reads position
     * 13.
     */
    public static char charAtOffset(int start, int offset, int extra, JSONLexerBase lexer) {
        return lexer.charAt(start + offset + extra);
    }

    public static char scannerCharAt(int start, int offset, int extra, JSONScanner scanner) {
        return scanner.charAt(start + offset + extra);
    }

    /**
     * Shifts by base, scales, then adds offset: value 5, base 2, scale 4, offset 1 gives (5 - 2) *
     * 4 + 1 = 13.
     */
    public static float lerpScaled(float value, float base, float scale, float offset) {
        return (value - base) * scale + offset;
    }

    public static String concatInt(String text, int number) {
        return text + number;
    }

    public static String concatLong(String text, long number) {
        return text + number;
    }

    public static String concatObject(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The builder is mutated, and the returned string holds everything already in it, not just the
     * two appended parts.
     */
    public static String appendObject(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Like appendObject, this returns the full builder content, including any text it held before
     * the call.
     */
    public static String appendStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder emitMethodInsn(MethodVisitor visitor, int opcode,
                                        String owner, String name, String descriptor) {
        visitor.visitMethodInsn(opcode, owner, name, descriptor);
        return new StringBuilder();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWith(String prefix, int number, String suffix) {
        return new StringBuilder().append(prefix).append(number).append(suffix);
    }

    /**
     * The copy length is total minus skip minus tail, e.g. 10 - 2 - 3 copies 5 elements; a
     * negative result makes System.arraycopy throw an IndexOutOfBoundsException.
     */
    public static void copyArray(int total, int skip, int tail, Object src, int srcPos, Object dest, int destPos) {
        System.arraycopy(src, srcPos, dest, destPos, total - skip - tail);
    }

    public static void formatDiscard(String prefix, Object value) {
        String text = prefix + value;
    }

    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String concatObjectWrap(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String concatIntWrap(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static StringBuilder newBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
