/*
 * Reads and writes a Realm list whose elements are stored as 64-bit integers, while exposing them
 * as the caller's element type T. Each write widens the given Number to long. Each read narrows
 * the stored long back to Long, Integer, Short or Byte according to clazz. checkValidValue accepts
 * only null or a Number.
 */
package app.message.db;

import io.realm.BaseRealm;
import io.realm.ManagedListOperator;
import io.realm.internal.OsList;

import app.text.StringHelper;

import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public final class LongListOperator<T> extends ManagedListOperator<T> {

    public LongListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        super(realm, osList, clazz);
    }

    /**
     * A null element stays null for any type. Narrowing keeps only the low bits, so a stored 300
     * read as Byte gives 44. Any element type other than these four throws IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get(int location) {
        Long value = (Long) osList.getValue(location);

        if (value == null) {
            return null;
        }

        if (clazz == Long.class) {
            return (T) value;
        }
        Number result;
        if (clazz == Integer.class) {
            result = value.intValue();
        } else if (clazz == Short.class) {
            result = value.shortValue();
        } else if (clazz == Byte.class) {
            result = value.byteValue();
        } else {
            throw new IllegalStateException(StringHelper.newBuilder("Unexpected element type: ")
                                                                 .append(clazz.getName()).toString());
        }
        return clazz.cast(result);
    }

    /**
     * longValue drops any fraction, so a Double 2.9 is stored as 2; a null object fails at the
     * unboxing.
     */
    @Override
    public void set(int location, Object object) {
        osList.setLong(location, ((Number) object).longValue());
    }

    @Override
    public void add(Object object) {
        osList.addLong(((Number) object).longValue());
    }

    @Override
    public void insert(int location, Object object) {
        osList.insertLong(location, ((Number) object).longValue());
    }

    @Override
    public void checkValidValue(Object object) {
        if (object == null) {
            return;
        }

        if (object instanceof Number) {
            return;
        }

        throw new IllegalArgumentException(String.format(
                Locale.ENGLISH,
                "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                "java.lang.Long, java.lang.Integer, java.lang.Short, java.lang.Byte",
                object.getClass().getName()));
    }
}
