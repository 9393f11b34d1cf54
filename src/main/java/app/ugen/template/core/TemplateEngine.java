/*
 * Keeps one process-wide engine, created when the class loads, with one JsonExpressionFactory
 * inside it, so every caller of getExpressionFactory shares the same factory instance.
 */
package app.ugen.template.core;

import app.template.expr.ExpressionFactory;
import expr.function.JsonExpressionFactory;

/**
 * Holds the expression factory that templates are resolved with.
 */
public class TemplateEngine {

    private static final TemplateEngine INSTANCE = new TemplateEngine();

    private final ExpressionFactory expressionFactory = new JsonExpressionFactory();

    public static TemplateEngine getInstance() {
        return INSTANCE;
    }

    public ExpressionFactory getExpressionFactory() {
        return expressionFactory;
    }
}
