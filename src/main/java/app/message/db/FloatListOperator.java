/*
 * Adapts a native Realm list of floats to untyped list operations: each write narrows any Number
 * to float before passing it to osList, and reads come back as Float. checkValidValue admits null
 * or any Number.
 */
package app.message.db;

import io.realm.BaseRealm;
import io.realm.ManagedListOperator;
import io.realm.internal.OsList;

import java.util.Locale;

public final class FloatListOperator extends ManagedListOperator
{

    @Override
    public void set(int position, Object value)
    {
        // For example, an Integer 3 is stored as 3.0f, and a Double 0.1 as the nearest float.
        osList.setFloat(position, ((Number)value).floatValue());
    }

    @Override
    public void add(Object value)
    {
        osList.addFloat(((Number)value).floatValue());
    }

    public FloatListOperator(BaseRealm realm, OsList osList, Class clazz)
    {
        super(realm, osList, clazz);
    }

    @Override
    public Object get(int index)
    {
        // Reads come back boxed as Float, whatever Number type was written.
        return (Float)osList.getValue(index);
    }

    @Override
    public void insert(int position, Object value)
    {
        osList.insertFloat(position, ((Number)value).floatValue());
    }

    // Accepts null and any Number; rejects every other value type.
    @Override
    public void checkValidValue(Object value)
    {
        if (value == null)
        {
            return;
        }
        if (value instanceof Number)
        {
            return;
        } else
        {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                "java.lang.Number", value.getClass().getName()
            ));
        }
    }
}
