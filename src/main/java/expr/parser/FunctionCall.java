package expr.parser;

/**
 * A function call with its evaluated arguments, run by FunctionRegistry.
 */
public class FunctionCall {
    private final String name;
    private final Object[] arguments;

    public FunctionCall(String name, Object[] arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the array it holds, not a copy.
     */
    public Object[] getArguments() {
        return arguments;
    }
}
