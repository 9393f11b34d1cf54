/*
 * Defines the single operation every expression function implements: computing a value from its
 * arguments.
 */
package expr.function;

public interface ExpressionFunction {
    /**
     * 函数计算
     */
    Object evaluate(Object[] arguments);
}
