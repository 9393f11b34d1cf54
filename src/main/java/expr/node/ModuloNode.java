/*
 * Computes left modulo right through ModuloOps, returning null if either side is null; the right
 * side is evaluated only when the left is non-null.
 */
package expr.node;

import expr.parser.token.OperatorTable;
import expr.engine.core.calc.impl.util.compare.ModuloOps;

import java.util.Map;

import org.json.JSONObject;

public class ModuloNode extends BinaryNode {

	public ModuloNode() {
		super(OperatorTable.MOD);
	}

	@Override
	public Object evaluate(Map<String, JSONObject> context) {
		Object ans1 = left.evaluate(context);
		if (ans1 == null) {
			return null;
		}
		Object ans2 = right.evaluate(context);
		if (ans2 == null) {
			return null;
		}
		// Both non-null operands must be Numbers, or this cast throws.
		return ModuloOps.modulo((Number) ans1, (Number) ans2);
	}
}
