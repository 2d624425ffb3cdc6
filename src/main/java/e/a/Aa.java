package e.a;

import com.daltaza.core.bean.wxy.detail.EvalBean;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Proxy that binds EvalBean fields to a database row, one column per field.
 */
public class Aa extends EvalBean implements e.a.c.r, Ba {

    /** Column indices of the EvalBean table. */
    public static final class a_2 extends e.a.c.c_2 {
        /**
         * f to n hold the indices of the nine columns in declared order; e is taken from the
         * schema as a whole.
         */
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long e;

        /**
         * The nine name lookups match the nine columns declared in the static block.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EvalBean");
            f = a("type", "type", objectSchemaInfo);
            g = a("title", "title", objectSchemaInfo);
            h = a("score", "score", objectSchemaInfo);
            i = a("level", "level", objectSchemaInfo);
            j = a("levelText", "levelText", objectSchemaInfo);
            k = a("levelTextColor", "levelTextColor", objectSchemaInfo);
            l = a("levelBackgroundColor", "levelBackgroundColor", objectSchemaInfo);
            m = a("tmallLevelTextColor", "tmallLevelTextColor", objectSchemaInfo);
            n = a("tmallLevelBackgroundColor", "tmallLevelBackgroundColor", objectSchemaInfo);

            e = objectSchemaInfo.a();
        }

        /**
         * Copies every index, e included, so dst indexes the same columns as src. Both must be
         * Aa.a_2 or the casts throw ClassCastException.
         */
        @Override
        public final void a(e.a.c.c_2 src, e.a.c.c_2 dst) {
            final Aa.a_2 srcInfo = (Aa.a_2) src;
            final Aa.a_2 dstInfo = (Aa.a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.e = srcInfo.e;
        }
    }

    public static final OsObjectSchemaInfo a;
    public Aa.a_2 b;
    public G<EvalBean> c;

    static {
        // Nine string columns; only type gets true flags, and realmSet$type treats it as the
        // primary key.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("EvalBean", 9, 0);
        builder.a("type", RealmFieldType.STRING, true, true, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("score", RealmFieldType.STRING, false, false, false);
        builder.a("level", RealmFieldType.STRING, false, false, false);
        builder.a("levelText", RealmFieldType.STRING, false, false, false);
        builder.a("levelTextColor", RealmFieldType.STRING, false, false, false);
        builder.a("levelBackgroundColor", RealmFieldType.STRING, false, false, false);
        builder.a("tmallLevelTextColor", RealmFieldType.STRING, false, false, false);
        builder.a("tmallLevelBackgroundColor", RealmFieldType.STRING, false, false, false);
        a = builder.a();
    }

    public Aa() {
        c.b();
    }

    @Override
    public void g() {
        // Runs once; later calls keep the existing binding.
        if (c != null) {
            return;
        }
        // Reads the realm, row, column info and flags that the copy method stores in the shared
        // context before constructing a proxy.
        final e_2.a_2 context = (e_2.a_2) e_2.c.get();
        b = (Aa.a_2) context.c;
        c = new G<>(this);
        c.f = context.a;
        c.d = context.b;
        c.g = context.d;
        c.h = context.e;
    }

    @Override
    public G<?> j() {
        return c;
    }

    @Override
    public String realmGet$type() {
        c.f.b();
        return c.d.n(b.f);
    }

    @Override
    public void realmSet$type(String value) {
        if (c.c) {
            // ignored while the object is under construction
            return;
        }
        // Once the object exists, its primary key is fixed: any value, even the current one,
        // throws.
        c.f.b();
        throw new RealmException("Primary key field 'type' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        c.f.b();
        return c.d.n(b.g);
    }

    @Override
    public void realmSet$title(String value) {
        // During construction, a write happens only when c.g is true, and it goes to the table row
        // with the last flag true.
        if (c.c) {
            if (!c.g) {
                return;
            }
            e.a.c.t row = c.d;
            if (value == null) {
                row.a().a(b.g, row.getIndex(), true);
            } else {
                row.a().a(b.g, row.getIndex(), value, true);
            }
            return;
        }

        c.f.b();
        // Null uses a separate call; setString receives only non-null values.
        if (value == null) {
            c.d.i(b.g);
            return;
        }
        c.d.setString(b.g, value);
    }

    @Override
    public String realmGet$score() {
        c.f.b();
        return c.d.n(b.h);
    }

    /**
     * Follows the same write rules as realmSet$title, as do the setters below.
     */
    @Override
    public void realmSet$score(String value) {
        if (c.c) {
            if (!c.g) {
                return;
            }
            e.a.c.t row = c.d;
            if (value == null) {
                row.a().a(b.h, row.getIndex(), true);
            } else {
                row.a().a(b.h, row.getIndex(), value, true);
            }
            return;
        }

        c.f.b();
        if (value == null) {
            c.d.i(b.h);
            return;
        }
        c.d.setString(b.h, value);
    }

    @Override
    public String realmGet$level() {
        c.f.b();
        return c.d.n(b.i);
    }

    @Override
    public void realmSet$level(String value) {
        if (c.c) {
            if (!c.g) {
                return;
            }
            e.a.c.t row = c.d;
            if (value == null) {
                row.a().a(b.i, row.getIndex(), true);
            } else {
                row.a().a(b.i, row.getIndex(), value, true);
            }
            return;
        }

        c.f.b();
        if (value == null) {
            c.d.i(b.i);
            return;
        }
        c.d.setString(b.i, value);
    }

    @Override
    public String realmGet$levelText() {
        c.f.b();
        return c.d.n(b.j);
    }

    @Override
    public void realmSet$levelText(String value) {
        if (c.c) {
            if (!c.g) {
                return;
            }
            e.a.c.t row = c.d;
            if (value == null) {
                row.a().a(b.j, row.getIndex(), true);
            } else {
                row.a().a(b.j, row.getIndex(), value, true);
            }
            return;
        }

        c.f.b();
        if (value == null) {
            c.d.i(b.j);
            return;
        }
        c.d.setString(b.j, value);
    }

    @Override
    public String realmGet$levelTextColor() {
        c.f.b();
        return c.d.n(b.k);
    }

    @Override
    public void realmSet$levelTextColor(String value) {
        if (c.c) {
            if (!c.g) {
                return;
            }
            e.a.c.t row = c.d;
            if (value == null) {
                row.a().a(b.k, row.getIndex(), true);
            } else {
                row.a().a(b.k, row.getIndex(), value, true);
            }
            return;
        }

        c.f.b();
        if (value == null) {
            c.d.i(b.k);
            return;
        }
        c.d.setString(b.k, value);
    }

    @Override
    public String realmGet$levelBackgroundColor() {
        c.f.b();
        return c.d.n(b.l);
    }

    @Override
    public void realmSet$levelBackgroundColor(String value) {
        if (c.c) {
            if (!c.g) {
                return;
            }
            e.a.c.t row = c.d;
            if (value == null) {
                row.a().a(b.l, row.getIndex(), true);
            } else {
                row.a().a(b.l, row.getIndex(), value, true);
            }
            return;
        }

        c.f.b();
        if (value == null) {
            c.d.i(b.l);
            return;
        }
        c.d.setString(b.l, value);
    }

    @Override
    public String realmGet$tmallLevelTextColor() {
        c.f.b();
        return c.d.n(b.m);
    }

    @Override
    public void realmSet$tmallLevelTextColor(String value) {
        if (c.c) {
            if (!c.g) {
                return;
            }
            e.a.c.t row = c.d;
            if (value == null) {
                row.a().a(b.m, row.getIndex(), true);
            } else {
                row.a().a(b.m, row.getIndex(), value, true);
            }
            return;
        }

        c.f.b();
        if (value == null) {
            c.d.i(b.m);
            return;
        }
        c.d.setString(b.m, value);
    }

    @Override
    public String realmGet$tmallLevelBackgroundColor() {
        c.f.b();
        return c.d.n(b.n);
    }

    @Override
    public void realmSet$tmallLevelBackgroundColor(String value) {
        if (c.c) {
            if (!c.g) {
                return;
            }
            e.a.c.t row = c.d;
            if (value == null) {
                row.a().a(b.n, row.getIndex(), true);
            } else {
                row.a().a(b.n, row.getIndex(), value, true);
            }
            return;
        }

        c.f.b();
        if (value == null) {
            c.d.i(b.n);
            return;
        }
        c.d.setString(b.n, value);
    }

    /**
     * Each call builds a new column index object.
     */
    public static Aa.a_2 a(OsSchemaInfo schemaInfo) {
        return new Aa.a_2(schemaInfo);
    }

    /**
     * Returns the object itself when it is already bound to a realm whose e_4.f equals this one.
     * Returns the earlier copy when the same object was already copied with this cache.
     */
    public static EvalBean a(L realm, Aa.a_2 columnInfo, EvalBean object, boolean update,
            Map<U, e.a.c.r> cache,
            Set<t> flags) {
        if (object instanceof e.a.c.r) {
            e.a.c.r objectProxy = (e.a.c.r) object;
            if (objectProxy.j().f != null) {
                e_2 otherRealm = objectProxy.j().f;
                // Checked before the same-realm shortcut, so an object with a different d_4 is
                // never returned as is.
                if (otherRealm.d_4 != realm.d_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.e_4.f.equals(realm.e_4.f)) {
                    return object;
                }
            }
        }
        e_2.a_2 objectContext = (e_2.a_2) e_2.c.get();
        e.a.c.r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EvalBean) cachedRealmObject;
        }

        EvalBean realmObject = null;
        // With update, the row is found by primary key, and a null key uses its own lookup. A
        // result of -1 means no row, and the call falls back to inserting.
        if (update) {
            Table table = realm.l_2.b(EvalBean.class);
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$type();
            long rowIndex;
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    UncheckedRow row = table.f(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new Aa();
                    cache.put(object, (e.a.c.r) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                update = false;
            }
        }

        if (update) {
            // update the existing row with the new values
            Table table = realm.l_2.b(EvalBean.class);
            // All nine columns are written over the existing row, the unchanged key included.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

            builder.a(columnInfo.f, object.realmGet$type());
            builder.a(columnInfo.g, object.realmGet$title());
            builder.a(columnInfo.h, object.realmGet$score());
            builder.a(columnInfo.i, object.realmGet$level());
            builder.a(columnInfo.j, object.realmGet$levelText());
            builder.a(columnInfo.k, object.realmGet$levelTextColor());
            builder.a(columnInfo.l, object.realmGet$levelBackgroundColor());
            builder.a(columnInfo.m, object.realmGet$tmallLevelTextColor());
            builder.a(columnInfo.n, object.realmGet$tmallLevelBackgroundColor());

            builder.b();
        } else {
            e.a.c.r cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (EvalBean) cachedCopy;
            } else {
                Table table = realm.l_2.b(EvalBean.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

                builder.a(columnInfo.f, object.realmGet$type());
                builder.a(columnInfo.g, object.realmGet$title());
                builder.a(columnInfo.h, object.realmGet$score());
                builder.a(columnInfo.i, object.realmGet$level());
                builder.a(columnInfo.j, object.realmGet$levelText());
                builder.a(columnInfo.k, object.realmGet$levelTextColor());
                builder.a(columnInfo.l, object.realmGet$levelBackgroundColor());
                builder.a(columnInfo.m, object.realmGet$tmallLevelTextColor());
                builder.a(columnInfo.n, object.realmGet$tmallLevelBackgroundColor());

                // create the row, then wrap it in a new proxy and cache it
                UncheckedRow row = builder.a();
                // Column info here comes from the realm schema, not from the columnInfo argument.
                e_2.a_2 copyContext = (e_2.a_2) e_2.c.get();
                aa schema = realm.c();
                schema.a();
                e.a.c.c_2 schemaColumnInfo = schema.f.a(EvalBean.class);
                List<String> excludeFields = Collections.emptyList();
                copyContext.a = realm;
                copyContext.b = row;
                copyContext.c = schemaColumnInfo;
                copyContext.d = false;
                copyContext.e = excludeFields;
                Aa realmObjectCopy = new Aa();
                copyContext.a();

                // Cached so a later reference to the same source object reuses this row instead of
                // inserting another.
                cache.put(object, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
        }
        // On update this is the proxy created during the key lookup; otherwise it is the new or
        // cached copy.
        return realmObject;
    }

    /** Copies the values into an unmanaged object, up to the given depth. */
    public static EvalBean a(EvalBean realmObject, int currentDepth, int maxDepth, Map<U, e.a.c.r.a_2<U>> cache) {
        // Returns null beyond maxDepth or for null input.
        if (currentDepth <= maxDepth && realmObject != null) {
            e.a.c.r.a_2 cachedObject = cache.get(realmObject);
            EvalBean unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new EvalBean();
                cache.put(realmObject, new e.a.c.r.a_2<>(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or shallower depth is reused as is. One made deeper is
                // refilled and its depth lowered. For example, a copy cached at depth 2 and
                // reached again at depth 1 is refilled and recorded as depth 1.
                if (currentDepth >= cachedObject.a) {
                    return (EvalBean) cachedObject.b;
                }
                unmanagedObject = (EvalBean) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$title(realmObject.realmGet$title());
            unmanagedObject.realmSet$score(realmObject.realmGet$score());
            unmanagedObject.realmSet$level(realmObject.realmGet$level());
            unmanagedObject.realmSet$levelText(realmObject.realmGet$levelText());
            unmanagedObject.realmSet$levelTextColor(realmObject.realmGet$levelTextColor());
            unmanagedObject.realmSet$levelBackgroundColor(realmObject.realmGet$levelBackgroundColor());
            unmanagedObject.realmSet$tmallLevelTextColor(realmObject.realmGet$tmallLevelTextColor());
            unmanagedObject.realmSet$tmallLevelBackgroundColor(realmObject.realmGet$tmallLevelBackgroundColor());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public String toString() {
        // An invalid object yields fixed text without reading any column.
        if (!W.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like EvalBean = proxy[{type:x},{title:null},...], with null columns printed
        // as the text null.
        StringBuilder stringBuilder = new StringBuilder("EvalBean = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        c.f.b();
        String type = "null";
        if (c.d.n(b.f) != null) {
            c.f.b();
            type = c.d.n(b.f);
        }
        stringBuilder.append(type);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        c.f.b();
        String title = "null";
        if (c.d.n(b.g) != null) {
            c.f.b();
            title = c.d.n(b.g);
        }
        stringBuilder.append(title);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        c.f.b();
        String score = "null";
        if (c.d.n(b.h) != null) {
            c.f.b();
            score = c.d.n(b.h);
        }
        stringBuilder.append(score);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        c.f.b();
        String level = "null";
        if (c.d.n(b.i) != null) {
            c.f.b();
            level = c.d.n(b.i);
        }
        stringBuilder.append(level);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelText:");
        c.f.b();
        String levelText = "null";
        if (c.d.n(b.j) != null) {
            c.f.b();
            levelText = c.d.n(b.j);
        }
        stringBuilder.append(levelText);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelTextColor:");
        c.f.b();
        String levelTextColor = "null";
        if (c.d.n(b.k) != null) {
            c.f.b();
            levelTextColor = c.d.n(b.k);
        }
        stringBuilder.append(levelTextColor);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelBackgroundColor:");
        c.f.b();
        String levelBackgroundColor = "null";
        if (c.d.n(b.l) != null) {
            c.f.b();
            levelBackgroundColor = c.d.n(b.l);
        }
        stringBuilder.append(levelBackgroundColor);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tmallLevelTextColor:");
        c.f.b();
        String tmallLevelTextColor = "null";
        if (c.d.n(b.m) != null) {
            c.f.b();
            tmallLevelTextColor = c.d.n(b.m);
        }
        stringBuilder.append(tmallLevelTextColor);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tmallLevelBackgroundColor:");
        c.f.b();
        String tmallLevelBackgroundColor = "null";
        if (c.d.n(b.n) != null) {
            c.f.b();
            tmallLevelBackgroundColor = c.d.n(b.n);
        }
        stringBuilder.append(tmallLevelBackgroundColor);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = c.f.e_4.f;
        String tableName = c.d.a().d();
        long rowIndex = c.d.getIndex();

        // Uses the same three values as equals. The shift folds the high 32 bits into the low ones
        // before the int cast: row index 2^32 + 5 gives 1 ^ (2^32 + 5), which casts to 4.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (Aa.class != o.getClass()) return false;

        Aa other = (Aa) o;

        String path = c.f.e_4.f;
        String otherPath = other.c.f.e_4.f;
        // Null-safe comparison: two nulls count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d.a().d();
        String otherTableName = other.c.d.a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.d.getIndex() != other.c.d.getIndex()) {
            return false;
        }

        return true;
    }

}
