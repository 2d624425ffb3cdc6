/*
 * Maps the persisted MessageBean table onto Java objects. MessageBeanColumnInfo records where each
 * of the 18 fields lives, and the proxy reads and writes those columns on one database row.
 * copyOrUpdate turns a plain MessageBean into a managed row: it either inserts the row or, when
 * update is requested and the sid key already exists, overwrites that row. createDetachedCopy does
 * the reverse and copies a managed row's values into a plain object. A proxy takes its row and
 * column info from the thread-local object context, so callers set that context, construct the
 * proxy, then clear it; each getter, and each setter after construction, checks the owning Realm
 * is valid before touching the row.
 */
package app.message.db;

import com.daltaza.core.bean.MessageBean;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * 消息
 */
public class MessageBeanRealmProxy extends MessageBean
        implements RealmObjectProxy, MessageBeanRealmProxyInterface {

    /**
     * Describes the table layout the code expects, built once when the class loads. It has the
     * same 18 properties, in the same order, that MessageBeanColumnInfo looks up by name.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column index of each persisted field in the MessageBean table. The indices are
     * resolved once from the live schema, so accessors can address cells by number instead of by
     * name.
     */
    public static final class MessageBeanColumnInfo extends ColumnInfo {
        /**
         * Each index below is filled by the constructor and read by the getters, setters, toString
         * and the builder calls in copyOrUpdate. A new model field needs an index here, a lookup
         * in the constructor, a line in copy and a property in createExpectedObjectSchemaInfo.
         */
        public long sidIndex;
        public long siconIndex;
        public long simgsIndex;
        public long snameIndex;
        public long sllinkIndex;
        public long cllinkIndex;
        public long sypriceIndex;
        public long spriceIndex;
        public long couponIndex;
        public long mtypeIndex;
        public long salesIndex;
        public long crtokenIndex;
        public long crslinkIndex;
        public long crllinkIndex;
        public long provcityIndex;
        public long shopTitleIndex;
        public long dateIndex;
        public long stateIndex;
        /**
         * Highest column index in the schema, read from the table description rather than counted
         * here; copyOrUpdate passes it to each OsObjectBuilder it creates.
         */
        public long maxColumnIndex;

        public MessageBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // 18 is the number of columns registered below, and it has to change whenever a column
            // is added or removed.
            super(18,true);
            // Looks up the object schema by the table name MessageBean, the same name used when
            // the expected schema is built. addColumnDetails then returns the index for each
            // field, and here the Java field name and the stored column name are identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MessageBean");
            this.sidIndex = addColumnDetails("sid", "sid", objectSchemaInfo);
            this.siconIndex = addColumnDetails("sicon", "sicon", objectSchemaInfo);
            this.simgsIndex = addColumnDetails("simgs", "simgs", objectSchemaInfo);
            this.snameIndex = addColumnDetails("sname", "sname", objectSchemaInfo);
            this.sllinkIndex = addColumnDetails("sllink", "sllink", objectSchemaInfo);
            this.cllinkIndex = addColumnDetails("cllink", "cllink", objectSchemaInfo);
            this.sypriceIndex = addColumnDetails("syprice", "syprice", objectSchemaInfo);
            this.spriceIndex = addColumnDetails("sprice", "sprice", objectSchemaInfo);
            this.couponIndex = addColumnDetails("coupon", "coupon", objectSchemaInfo);
            this.mtypeIndex = addColumnDetails("mtype", "mtype", objectSchemaInfo);
            this.salesIndex = addColumnDetails("sales", "sales", objectSchemaInfo);
            this.crtokenIndex = addColumnDetails("crtoken", "crtoken", objectSchemaInfo);
            this.crslinkIndex = addColumnDetails("crslink", "crslink", objectSchemaInfo);
            this.crllinkIndex = addColumnDetails("crllink", "crllink", objectSchemaInfo);
            this.provcityIndex = addColumnDetails("provcity", "provcity", objectSchemaInfo);
            this.shopTitleIndex = addColumnDetails("shopTitle", "shopTitle", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
            // Read after all lookups so it covers every column registered above.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * 复制列信息
         * */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument belongs to another model, so
            // this only works between two MessageBean column infos. Every index, including
            // maxColumnIndex, is overwritten, so dst ends up addressing exactly the columns src
            // does.
            final MessageBeanColumnInfo srcInfo = (MessageBeanColumnInfo) src;
            final MessageBeanColumnInfo dstInfo = (MessageBeanColumnInfo) dst;
            dstInfo.sidIndex = srcInfo.sidIndex;
            dstInfo.siconIndex = srcInfo.siconIndex;
            dstInfo.simgsIndex = srcInfo.simgsIndex;
            dstInfo.snameIndex = srcInfo.snameIndex;
            dstInfo.sllinkIndex = srcInfo.sllinkIndex;
            dstInfo.cllinkIndex = srcInfo.cllinkIndex;
            dstInfo.sypriceIndex = srcInfo.sypriceIndex;
            dstInfo.spriceIndex = srcInfo.spriceIndex;
            dstInfo.couponIndex = srcInfo.couponIndex;
            dstInfo.mtypeIndex = srcInfo.mtypeIndex;
            dstInfo.salesIndex = srcInfo.salesIndex;
            dstInfo.crtokenIndex = srcInfo.crtokenIndex;
            dstInfo.crslinkIndex = srcInfo.crslinkIndex;
            dstInfo.crllinkIndex = srcInfo.crllinkIndex;
            dstInfo.provcityIndex = srcInfo.provcityIndex;
            dstInfo.shopTitleIndex = srcInfo.shopTitleIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.stateIndex = srcInfo.stateIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Both fields are assigned only in realm$injectObjectContext, and every accessor dereferences
     * them, so that call has to happen before any getter or setter runs.
     */
    public MessageBeanColumnInfo columnInfo;
    public ProxyState<MessageBean> proxyState;

    /**
     * Relies on proxyState already being set by realm$injectObjectContext when the body runs,
     * since it is not assigned here. Marking construction finished moves every setter from its
     * construction branch to the checked write path, and makes the sid setter throw from then on.
     */
    public MessageBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    /**
     * 初始化代理对象
     * */
    public void realm$injectObjectContext() {
        // Returns early once a state exists, so a second call cannot rebind the proxy to a
        // different row.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate fills with set just before constructing a
        // proxy and clears right after. The row, column info and flags all come from there, so
        // construction has to happen between those two calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MessageBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MessageBean>(this);
        proxyState.realm = context.getRealm();
        proxyState.row = context.getRow();
        // acceptDefaultValue decides whether setters called during construction write their values
        // or drop them; both construction sites in copyOrUpdate pass false.
        proxyState.acceptDefaultValue = context.getAcceptDefaultValue();
        proxyState.excludeFields = context.getExcludeFields();
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sid() {
        // Validates the Realm before each read; sid is the primary key, and the schema marks it
        // not required, so it can hold null.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.sidIndex);
    }

    @Override
    public void realmSet$sid(String value) {
        // During construction the value is dropped without writing, whatever acceptDefaultValue
        // says; the key reaches a row only through builder.addString in copyOrUpdate.
        if (proxyState.underConstruction) {
            return;
        }

        // The validity check runs first, so a closed Realm reports that problem instead of the key
        // error; otherwise this call always throws.
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'sid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sicon() {
        // Returns null when the cell is null, because the column is optional.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.siconIndex);
    }

    @Override
    public void realmSet$sicon(String value) {
        // During construction the value is written only if acceptDefaultValue is set, and it goes
        // through the table by row index with a trailing true argument. Afterwards the Realm is
        // validated and the value goes through the row. Null becomes a null cell on both paths,
        // which the schema allows because no string column is required.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.siconIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.siconIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.siconIndex);
        } else {
            proxyState.row.setString(columnInfo.siconIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$simgs() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.simgsIndex);
    }

    @Override
    public void realmSet$simgs(String value) {
        // Same two-path write as realmSet$sicon, aimed at simgsIndex; with acceptDefaultValue
        // false, construction-time values are discarded.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.simgsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.simgsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.simgsIndex);
        } else {
            proxyState.row.setString(columnInfo.simgsIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sname() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.snameIndex);
    }

    @Override
    public void realmSet$sname(String value) {
        // Same two-path write, aimed at snameIndex; null clears the cell rather than storing an
        // empty string.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.snameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.snameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.snameIndex);
        } else {
            proxyState.row.setString(columnInfo.snameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sllink() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.sllinkIndex);
    }

    @Override
    public void realmSet$sllink(String value) {
        // Same two-path write for sllinkIndex.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.sllinkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sllinkIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.sllinkIndex);
        } else {
            proxyState.row.setString(columnInfo.sllinkIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cllink() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.cllinkIndex);
    }

    @Override
    public void realmSet$cllink(String value) {
        // Same two-path write for cllinkIndex.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.cllinkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cllinkIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.cllinkIndex);
        } else {
            proxyState.row.setString(columnInfo.cllinkIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$syprice() {
        // Float columns are required in the schema, so the read always yields a number and there
        // is no null case.
        proxyState.realm.checkIfValid();
        return (float) proxyState.row.getFloat(columnInfo.sypriceIndex);
    }

    @Override
    public void realmSet$syprice(float value) {
        // The float column is required, so unlike the string setters there is no null branch; the
        // construction path still honours acceptDefaultValue.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setFloat(columnInfo.sypriceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.sypriceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$sprice() {
        proxyState.realm.checkIfValid();
        return (float) proxyState.row.getFloat(columnInfo.spriceIndex);
    }

    @Override
    public void realmSet$sprice(float value) {
        // Same required-float write as realmSet$syprice, aimed at spriceIndex.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setFloat(columnInfo.spriceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.spriceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$coupon() {
        proxyState.realm.checkIfValid();
        return (float) proxyState.row.getFloat(columnInfo.couponIndex);
    }

    @Override
    public void realmSet$coupon(float value) {
        // Same required-float write, aimed at couponIndex.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setFloat(columnInfo.couponIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.couponIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mtype() {
        // The column stores a 64-bit long and the cast keeps only the low 32 bits. Values arrive
        // through an int setter or addInteger of an int, so they round-trip: 7 is stored as 7L and
        // read back as 7.
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.mtypeIndex);
    }

    @Override
    public void realmSet$mtype(int value) {
        // Widens the int to long for the required integer column, so there is no null branch.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.mtypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.mtypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sales() {
        // Narrowed to int like realmGet$mtype.
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.salesIndex);
    }

    @Override
    public void realmSet$sales(int value) {
        // Same integer write as realmSet$mtype, aimed at salesIndex.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.salesIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.salesIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$crtoken() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.crtokenIndex);
    }

    @Override
    public void realmSet$crtoken(String value) {
        // Same two-path string write, aimed at crtokenIndex.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.crtokenIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crtokenIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.crtokenIndex);
        } else {
            proxyState.row.setString(columnInfo.crtokenIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$crslink() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.crslinkIndex);
    }

    @Override
    public void realmSet$crslink(String value) {
        // Same two-path string write, aimed at crslinkIndex.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.crslinkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crslinkIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.crslinkIndex);
        } else {
            proxyState.row.setString(columnInfo.crslinkIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$crllink() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.crllinkIndex);
    }

    @Override
    public void realmSet$crllink(String value) {
        // Same two-path string write, aimed at crllinkIndex.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.crllinkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crllinkIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.crllinkIndex);
        } else {
            proxyState.row.setString(columnInfo.crllinkIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$provcity() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.provcityIndex);
    }

    @Override
    public void realmSet$provcity(String value) {
        // Same two-path string write, aimed at provcityIndex.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.provcityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.provcityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.provcityIndex);
        } else {
            proxyState.row.setString(columnInfo.provcityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shopTitle() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.shopTitleIndex);
    }

    @Override
    public void realmSet$shopTitle(String value) {
        // Same two-path string write, aimed at shopTitleIndex.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.shopTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shopTitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.shopTitleIndex);
        } else {
            proxyState.row.setString(columnInfo.shopTitleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$date() {
        // The column is a plain string; no parsing into a date type happens here.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(String value) {
        // Same two-path string write, aimed at dateIndex; the value is stored exactly as given.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.dateIndex);
        } else {
            proxyState.row.setString(columnInfo.dateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$state() {
        proxyState.realm.checkIfValid();
        // Narrowed to int like the other integer getters.
        return (int) proxyState.row.getLong(columnInfo.stateIndex);
    }

    @Override
    public void realmSet$state(int value) {
        // Same integer write as realmSet$mtype, aimed at stateIndex.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.stateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.stateIndex, value);
    }

    /**
     * Declares 18 persisted properties, no computed ones, with sid as the indexed primary key. The
     * twelve string columns are nullable, while the three float columns and three integer columns
     * are required. The order follows the lookups in MessageBeanColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MessageBean", 18, 0);
        builder.addPersistedProperty("sid", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("sicon", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("simgs", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("sname", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("sllink", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("cllink", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("syprice", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("sprice", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("coupon", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("mtype", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("sales", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("crtoken", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("crslink", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("crllink", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("provcity", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("shopTitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("state", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Each call builds a new index table resolved against the given schema.
     */
    public static MessageBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MessageBeanColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed MessageBean for object in one of three ways: the object itself if it
     * already belongs to this Realm file on this thread, a proxy already recorded in cache for it,
     * or a row written from its 18 fields. With update true and an existing row whose sid matches,
     * that row is overwritten; otherwise a new row is inserted. cache maps each source object to
     * its managed result, so repeated calls with the same cache return that result.
     */
    public static MessageBean copyOrUpdate(Realm realm, MessageBeanColumnInfo columnInfo, MessageBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no realm in its state is treated like a plain object and gets copied.
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Thread mismatch is checked before the path comparison, so a proxy from another
                // thread is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by the same Realm file: nothing to copy
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        // A source seen earlier with this cache maps to the managed object created then, which is
        // returned without writing again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MessageBean) cachedRealmObject;
        }

        MessageBean managedObject = null;
        // Update mode first looks for an existing row by primary key; a null sid is matched with
        // findFirstNull because the key column is nullable.
        if (update) {
            Table table = realm.schema.getTable(MessageBean.class); // 获取表
            long pkColumnIndex = columnInfo.sidIndex;
            long rowIndex;
            String primaryKeyValue = object.realmGet$sid();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row has that key. For example, if sid a1 is absent from the table,
            // update becomes false and the object is inserted as new instead.
            if (rowIndex != -1) {
                // The proxy for the existing row is built between set and clear, with clear in
                // finally so the thread-local context is reset even if construction throws. The
                // proxy is cached before the row is overwritten below.
                final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    managedObject = new MessageBeanRealmProxy();
                    cache.put(object, (RealmObjectProxy) managedObject);
                } finally {
                    realmObjectContext.clear();
                }
            } else {
                update = false;
            }
        }
        // Every field, including the primary key, is written through the builder; the flags
        // set passed to it decides which columns are left alone.
        if (update) {
            Table table = realm.schema.getTable(MessageBean.class);
            // The builder collects every column value, then updateExistingObject writes them to
            // the row with the same primary key. The proxy built above already points at that row,
            // so its getters return the new values once this finishes.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

            builder.addString(columnInfo.sidIndex, object.realmGet$sid());
            builder.addString(columnInfo.siconIndex, object.realmGet$sicon());
            builder.addString(columnInfo.simgsIndex, object.realmGet$simgs());
            builder.addString(columnInfo.snameIndex, object.realmGet$sname());
            builder.addString(columnInfo.sllinkIndex, object.realmGet$sllink());
            builder.addString(columnInfo.cllinkIndex, object.realmGet$cllink());
            builder.addFloat(columnInfo.sypriceIndex, object.realmGet$syprice());
            builder.addFloat(columnInfo.spriceIndex, object.realmGet$sprice());
            builder.addFloat(columnInfo.couponIndex, object.realmGet$coupon());
            builder.addInteger(columnInfo.mtypeIndex, object.realmGet$mtype());
            builder.addInteger(columnInfo.salesIndex, object.realmGet$sales());
            builder.addString(columnInfo.crtokenIndex, object.realmGet$crtoken());
            builder.addString(columnInfo.crslinkIndex, object.realmGet$crslink());
            builder.addString(columnInfo.crllinkIndex, object.realmGet$crllink());
            builder.addString(columnInfo.provcityIndex, object.realmGet$provcity());
            builder.addString(columnInfo.shopTitleIndex, object.realmGet$shopTitle());
            builder.addString(columnInfo.dateIndex, object.realmGet$date());
            builder.addInteger(columnInfo.stateIndex, object.realmGet$state());
            builder.updateExistingObject();
            return managedObject;
        } else {
            // Checked again just before inserting; a hit returns the earlier result instead of
            // adding a row.
            RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                return (MessageBean) cachedProxy;
            } else {
                MessageBeanRealmProxy realmObject = null;
                Table table = realm.schema.getTable(MessageBean.class);
                // Insert path: the same 18 values go into a fresh builder, and createNewObject
                // adds the row and returns it.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

                builder.addString(columnInfo.sidIndex, object.realmGet$sid());
                builder.addString(columnInfo.siconIndex, object.realmGet$sicon());
                builder.addString(columnInfo.simgsIndex, object.realmGet$simgs());
                builder.addString(columnInfo.snameIndex, object.realmGet$sname());
                builder.addString(columnInfo.sllinkIndex, object.realmGet$sllink());
                builder.addString(columnInfo.cllinkIndex, object.realmGet$cllink());
                builder.addFloat(columnInfo.sypriceIndex, object.realmGet$syprice());
                builder.addFloat(columnInfo.spriceIndex, object.realmGet$sprice());
                builder.addFloat(columnInfo.couponIndex, object.realmGet$coupon());
                builder.addInteger(columnInfo.mtypeIndex, object.realmGet$mtype());
                builder.addInteger(columnInfo.salesIndex, object.realmGet$sales());
                builder.addString(columnInfo.crtokenIndex, object.realmGet$crtoken());
                builder.addString(columnInfo.crslinkIndex, object.realmGet$crslink());
                builder.addString(columnInfo.crllinkIndex, object.realmGet$crllink());
                builder.addString(columnInfo.provcityIndex, object.realmGet$provcity());
                builder.addString(columnInfo.shopTitleIndex, object.realmGet$shopTitle());
                builder.addString(columnInfo.dateIndex, object.realmGet$date());
                builder.addInteger(columnInfo.stateIndex, object.realmGet$state());

                UncheckedRow row = builder.createNewObject();

                final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                // The column info attached to the new proxy comes from the schema after
                // checkColumnInfo, not from the columnInfo argument.
                RealmSchema schema = realm.getSchema();
                schema.checkColumnInfo();

                // Set, construct, then clear is the order realm$injectObjectContext depends on;
                // acceptDefaultValue is false and no fields are excluded.
                realmObjectContext.set(realm, row, schema.columnIndices.getColumnInfo(MessageBean.class),false, Collections.<String> emptyList());
                realmObject = new MessageBeanRealmProxy();
                realmObjectContext.clear();

                // Caching the new proxy under its source lets a later call with the same cache
                // return it instead of inserting a second row.
                cache.put(object, realmObject);
                return realmObject;
            }
        }
    }

    /**
     * Copies a managed row into a plain MessageBean. cache records, for each source, the copy and
     * the smallest depth at which it was filled. A source reached again at the same or a greater
     * depth reuses that copy, while one reached at a shallower depth is filled again and its
     * recorded depth is lowered.
     */
    public static MessageBean createDetachedCopy(MessageBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, the top-level call at depth 0 proceeds and any call at depth 1 yields
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null; // 对象将为空
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MessageBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MessageBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a source first copied at depth 2 and seen again at depth 3 returns the
            // cached copy; seen at depth 1, it is refilled and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (MessageBean) cachedObject.object;
            }
            unmanagedObject = (MessageBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each field is read through the source's getters, so a proxy source checks Realm validity
        // on every read; the values are then written through the plain object's setters.
        unmanagedObject.realmSet$sid(realmObject.realmGet$sid());
        unmanagedObject.realmSet$sicon(realmObject.realmGet$sicon());
        unmanagedObject.realmSet$simgs(realmObject.realmGet$simgs());
        unmanagedObject.realmSet$sname(realmObject.realmGet$sname());
        unmanagedObject.realmSet$sllink(realmObject.realmGet$sllink());
        unmanagedObject.realmSet$cllink(realmObject.realmGet$cllink());
        unmanagedObject.realmSet$syprice(realmObject.realmGet$syprice());
        unmanagedObject.realmSet$sprice(realmObject.realmGet$sprice());
        unmanagedObject.realmSet$coupon(realmObject.realmGet$coupon());
        unmanagedObject.realmSet$mtype(realmObject.realmGet$mtype());
        unmanagedObject.realmSet$sales(realmObject.realmGet$sales());
        unmanagedObject.realmSet$crtoken(realmObject.realmGet$crtoken());
        unmanagedObject.realmSet$crslink(realmObject.realmGet$crslink());
        unmanagedObject.realmSet$crllink(realmObject.realmGet$crllink());
        unmanagedObject.realmSet$provcity(realmObject.realmGet$provcity());
        unmanagedObject.realmSet$shopTitle(realmObject.realmGet$shopTitle());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public String toString() {
        // Validity is checked first, so a deleted object or a closed Realm produces a fixed text
        // rather than an exception.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text like MessageBean = proxy[{sid:a1},{sicon:null},...,{state:0}]. String
        // columns print the word null when the cell is null, and numbers print as read.
        StringBuilder stringBuilder = new StringBuilder("MessageBean = proxy[");

        stringBuilder.append("{sid:");
        proxyState.realm.checkIfValid();
        // Reads the cell once to test it for null, then again through the getter to print it.
        stringBuilder.append(proxyState.row.getString(columnInfo.sidIndex) != null ? realmGet$sid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sicon:");
        proxyState.realm.checkIfValid();
        stringBuilder.append(proxyState.row.getString(columnInfo.siconIndex) != null ? realmGet$sicon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{simgs:");
        proxyState.realm.checkIfValid();
        stringBuilder.append(proxyState.row.getString(columnInfo.simgsIndex) != null ? realmGet$simgs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sname:");
        proxyState.realm.checkIfValid();
        stringBuilder.append(proxyState.row.getString(columnInfo.snameIndex) != null ? realmGet$sname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sllink:");
        proxyState.realm.checkIfValid();
        stringBuilder.append(proxyState.row.getString(columnInfo.sllinkIndex) != null ? realmGet$sllink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cllink:");
        proxyState.realm.checkIfValid();
        stringBuilder.append(proxyState.row.getString(columnInfo.cllinkIndex) != null ? realmGet$cllink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syprice:");
        proxyState.realm.checkIfValid();
        // Float and integer columns are required, so they are appended directly with no null test.
        stringBuilder.append(proxyState.row.getFloat(columnInfo.sypriceIndex));
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sprice:");
        proxyState.realm.checkIfValid();
        stringBuilder.append(proxyState.row.getFloat(columnInfo.spriceIndex));
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coupon:");
        proxyState.realm.checkIfValid();
        stringBuilder.append(proxyState.row.getFloat(columnInfo.couponIndex));
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mtype:");
        proxyState.realm.checkIfValid();
        // Integer cells are narrowed to int, as in the getters.
        stringBuilder.append((int) proxyState.row.getLong(columnInfo.mtypeIndex));
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sales:");
        proxyState.realm.checkIfValid();
        stringBuilder.append((int) proxyState.row.getLong(columnInfo.salesIndex));
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crtoken:");
        proxyState.realm.checkIfValid();
        stringBuilder.append(proxyState.row.getString(columnInfo.crtokenIndex) != null ? realmGet$crtoken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crslink:");
        proxyState.realm.checkIfValid();
        stringBuilder.append(proxyState.row.getString(columnInfo.crslinkIndex) != null ? realmGet$crslink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crllink:");
        proxyState.realm.checkIfValid();
        stringBuilder.append(proxyState.row.getString(columnInfo.crllinkIndex) != null ? realmGet$crllink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provcity:");
        proxyState.realm.checkIfValid();
        stringBuilder.append(proxyState.row.getString(columnInfo.provcityIndex) != null ? realmGet$provcity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopTitle:");
        proxyState.realm.checkIfValid();
        stringBuilder.append(proxyState.row.getString(columnInfo.shopTitleIndex) != null ? realmGet$shopTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        proxyState.realm.checkIfValid();
        stringBuilder.append(proxyState.row.getString(columnInfo.dateIndex) != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        proxyState.realm.checkIfValid();
        stringBuilder.append((int) proxyState.row.getLong(columnInfo.stateIndex));
        stringBuilder.append("}");
        // Closes the bracket opened in the builder's initial text; state is the only entry without
        // a trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends on the Realm file path, the table name and the row index, not on field
        // values, so two proxies on the same row hash alike even after their fields change.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Computed as 31*(31*(31*17+pathHash)+tableHash)+foldedIndex, where a null path or name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index by XOR of its high and low halves; row 5 folds to 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so a plain MessageBean never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        MessageBeanRealmProxy aMessageBean = (MessageBeanRealmProxy)o;

        // Equal means the same Realm file, the same table and the same row index, which are the
        // values hashCode uses; field values are never compared.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aMessageBean.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aMessageBean.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two separately built proxies on one row compare equal, for example two copyOrUpdate
        // results that point at the same sid.
        if (proxyState.row.getIndex() != aMessageBean.proxyState.row.getIndex()) return false;

        return true;
    }
}
