// Stand-in for the Realtime Database's class mapper: plain values (String, Long, Double, Boolean,
// Map) to a type, and objects to plain values through their public fields.
package u7;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    private a_2() {
    }

    public static <T> T b(Object value, Class<T> type) {
        // Only a value already of the type passes; the library also converts numbers and reads
        // Maps into objects.
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        throw new IllegalArgumentException("Failed to convert value of type "
                + value.getClass().getName() + " to " + type.getSimpleName());
    }

    public static Object a(Object object) {
        if (object == null || object instanceof String || object instanceof Number
                || object instanceof Boolean || object instanceof Map) {
            return object;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Field field : object.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    fields.put(field.getName(), a(field.get(object)));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return fields;
    }
}
