/*
 * Checks TemplateResolver.resolve, which evaluates a string against the JSON data only when the
 * whole string is one ${...} expression, and otherwise returns the text unchanged.
 */
package app.template.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

public class TemplateResolverTest {

    @Test
    public void resolvesAWholeTemplateThroughTheEngine() throws Exception {
        JSONObject data = new JSONObject("{\"delay\":300,\"item\":{\"count\":4}}");
        assertEquals("300", TemplateResolver.resolve("${delay}", data));
        // item.count is 4, so 4 > 3 picks 'many'; results come back as strings, so 300 becomes
        // "300".
        assertEquals("many", TemplateResolver.resolve("${item.count > 3 ? 'many' : 'few'}", data));
    }

    @Test
    public void keepsTextThatIsNoWholeTemplateOrFails() throws Exception {
        JSONObject data = new JSONObject("{\"delay\":300}");
        assertEquals("300ms", TemplateResolver.resolve("300ms", data));
        // Embedded templates, unparsable expressions and null data all return the input as is;
        // only null input gives null.
        assertEquals("wait ${delay}", TemplateResolver.resolve("wait ${delay}", data));
        assertEquals("${delay >}", TemplateResolver.resolve("${delay >}", data));
        assertEquals("${delay}", TemplateResolver.resolve("${delay}", null));
        assertNull(TemplateResolver.resolve(null, data));
    }
}
