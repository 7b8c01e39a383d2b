/*
 * Checks Converter.Factory's getParameterUpperBound and getRawType against generic types read from
 * this class's own fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ConverterFactoryTest {
    /**
     * These fields are never set; only their declared generic types are used.
     */
    List<? extends Number> numbers;
    Map<String, Integer> counts;
    List<String>[] lists;

    private static Type typeOf(String field) throws Exception {
        return ConverterFactoryTest.class.getDeclaredField(field).getGenericType();
    }

    @Test
    public void parameterUpperBoundGivesArgumentOrWildcardBound() throws Exception {
        // A wildcard argument gives its bound Number, and a plain argument comes back as it is.
        assertEquals(Number.class, Converter.Factory.getParameterUpperBound(0, (ParameterizedType) typeOf("numbers")));
        assertEquals(Integer.class, Converter.Factory.getParameterUpperBound(1, (ParameterizedType) typeOf("counts")));
    }

    @Test
    public void rawTypeOfClassParameterizedAndGenericArray() throws Exception {
        assertEquals(String.class, Converter.Factory.getRawType(String.class));
        assertEquals(Map.class, Converter.Factory.getRawType(typeOf("counts")));
        // A generic array gives the raw array class.
        assertEquals(List[].class, Converter.Factory.getRawType(typeOf("lists")));
    }
}
