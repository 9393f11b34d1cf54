/*
 * Maps a function name to a new ExpressionFunction instance and runs a parsed FunctionCall through
 * it. Unknown names and null calls produce null instead of an error.
 */
package expr.function;

import expr.parser.FunctionCall;

import android.text.TextUtils;

/**
 * 按函数名创建表达式函数，并执行函数调用
 */
public class FunctionRegistry {
    /**
     * A new instance is created on every lookup, so the functions keep no state between calls.
     */
    public static ExpressionFunction getFunction(String functionName) {
        if (TextUtils.isEmpty(functionName)) {
            return null;
        }
        // Only "find", "isDigit" and "exist" are recognised, and matching is case-sensitive.
        switch (functionName) {
            case "find":
                return new FindFunction();
            case "isDigit":
                return new IsDigitFunction();
            case "exist":
                return new ExistFunction();
            default:
                return null;
        }
    }

    public static Object evaluate(FunctionCall call){
        if (call == null){
            return null;
        }
        ExpressionFunction function = getFunction(call.getName());
        // An unregistered name makes the whole call evaluate to null.
        if (function == null){
            return null;
        }
        return function.evaluate(call.getArguments());
    }
}
