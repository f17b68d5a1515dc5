/*
 * Two static helpers. concat appends to the caller's builder in place, so that builder still holds
 * both parts after the returned string is made.
 */
package helper.text.string.builder;

/**
 * String building for the VAST XML: a builder that starts with a text, and a builder finished with
 * two more parts.
 */
public final class StringBuilderHelper {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
