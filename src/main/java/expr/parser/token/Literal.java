package expr.parser.token;

import java.util.HashMap;
import java.util.Map;

/**
 * Keyword literals true, false and null, looked up case-insensitively by name.
 */
public enum Literal
implements Token{
	TRUE, FALSE, NULL;
	
	private static final Map<String, Literal> LITERALS = new HashMap<String, Literal>(128);
	
	/**
	 * The name is lower-cased first, so "TRUE" and "True" both map to TRUE; a null name throws
	 * NullPointerException.
	 */
	public static Literal lookup(String name){
		return LITERALS.get(name.toLowerCase());
	}
	
	private Literal(){
	}
	
	static{
		for(Literal literal : values())
			LITERALS.put(literal.name().toLowerCase(), literal);
		
	}
}
