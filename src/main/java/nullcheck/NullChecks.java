package nullcheck;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's own null checks: each throws when the value is null.
 */
public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
