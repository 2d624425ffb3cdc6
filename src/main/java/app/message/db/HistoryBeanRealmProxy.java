/*
 * Maps HistoryBean onto a Realm table whose string primary key is keyword, with a second string
 * field, date. A static block registers the native schema, and HistoryBeanColumnInfo records the
 * column indices that every accessor reads through proxyState. A proxy takes its realm, row and
 * column info from the current thread's BaseRealm.objectContext, which copyOrUpdate fills before
 * each proxy is built and clears afterwards. copyOrUpdate turns an unmanaged bean into a managed
 * row, and createDetachedCopy goes the other way, from a managed bean to a plain one.
 */
package app.message.db;

import com.daltaza.core.bean.HistoryBean;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import app.text.StringHelper;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"cast", "SameParameterValue", "unused", "WeakerAccess"}) 
public class HistoryBeanRealmProxy extends HistoryBean implements RealmObjectProxy, HistoryBeanRealmProxyInterface {
    // Resolves and holds the column index of each HistoryBean field, read once from the schema;
    // the 2 passed to super matches the two fields added below.
    public static final class HistoryBeanColumnInfo extends ColumnInfo {
        public long keywordIndex;
        public long dateIndex;
        /**
         * Handed to every OsObjectBuilder that copyOrUpdate creates.
         */
        public long maxColumnIndex;

        public HistoryBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HistoryBean");
            keywordIndex = addColumnDetails("keyword", "keyword", objectSchemaInfo);
            dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index in dst with the one in src; both arguments must be
         * HistoryBeanColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final HistoryBeanColumnInfo srcInfo = (HistoryBeanColumnInfo) src;
            final HistoryBeanColumnInfo dstInfo = (HistoryBeanColumnInfo) dst;
            dstInfo.keywordIndex = srcInfo.keywordIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }
    // Built once, by the static block below.
    public static final OsObjectSchemaInfo schemaInfo;
    // Null until realm$injectObjectContext runs; the getters and setters depend on it.
    public HistoryBeanColumnInfo columnInfo;
    public ProxyState<HistoryBean> proxyState;

    // Native schema of HistoryBean; keyword is the primary key.
    static {
        // One slot for each persisted field; there are no computed properties.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // The false passed to convertFromRealmFieldType leaves the column nullable, and the two
        // trailing flags make keyword the primary key and indexed; date below gets neither flag.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("keyword", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("date", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(OsObjectSchemaInfo.nativeCreateRealmObjectSchema("HistoryBean"));
        OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public HistoryBeanRealmProxy() {
        // Ends construction mode: after this, realmSet$keyword throws and realmSet$date writes
        // through the row.
        proxyState.setConstructionFinished();
    }
    
    // Runs at most once per proxy, because the null check turns later calls into no-ops. It copies
    // whatever the thread's objectContext holds, so a caller must fill that context before
    // building a proxy, as copyOrUpdate does.
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HistoryBeanColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<HistoryBean>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }
    
    public static HistoryBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HistoryBeanColumnInfo(schemaInfo);
    }
    

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // The hash comes from the realm file path, the table name and the row index, not from field
    // values, so two proxies of the same row hash alike. The last term folds the 64-bit index into
    // an int; index 5 contributes 5.
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Consistent with hashCode: equal only to another HistoryBeanRealmProxy on the same canonical
    // path, table and row index, so a plain HistoryBean with equal fields never compares equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || HistoryBeanRealmProxy.class != o.getClass()) return false;

        HistoryBeanRealmProxy other = (HistoryBeanRealmProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    
    
    // Returns a managed HistoryBean for object. A bean already managed by this same realm file
    // comes back unchanged, and one from a realm on another thread is rejected. The cache yields
    // one result for each source object within a single copy. When update is set and a row with
    // the same keyword exists, that row is overwritten; otherwise a new row is created.
    public static HistoryBean copyOrUpdate(Realm realm, HistoryBeanColumnInfo columnInfo, HistoryBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so a bean from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // This context is per thread and is shared with realm$injectObjectContext, which reads it
        // while the proxy is constructed.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HistoryBean) cachedRealmObject;
        } else {
            HistoryBean realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.schema.getTable(HistoryBean.class);
                long pkColumnIndex = columnInfo.keywordIndex;
                String value = object.realmGet$keyword();
                long rowIndex;
                // The key column is nullable, so a null keyword is looked up with findFirstNull
                // instead of by string.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // -1 means no row with this primary key exists yet
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // The finally clears the shared context even when construction throws, so this
                    // row's values are not left for the next proxy built on the thread.
                    try {
                        UncheckedRow row = table.getUncheckedRow(rowIndex);
                        List<String> excludeFields = Collections.emptyList();
                        objectContext.realm = realm;
                        objectContext.row = row;
                        objectContext.columnInfo = columnInfo;
                        objectContext.acceptDefaultValue = false;
                        objectContext.excludeFields = excludeFields;
                        realmObject = new HistoryBeanRealmProxy();
                        // Cached before the fields are written, so later lookups of the same
                        // source object return this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                Table table = realm.schema.getTable(HistoryBean.class);
                // Writes both fields onto the found row, the unchanged key included; flags are
                // passed on to the builder.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.addString(columnInfo.keywordIndex, object.realmGet$keyword());
                builder.addString(columnInfo.dateIndex, object.realmGet$date());
                builder.updateExistingObject();
            } else {
                RealmObjectProxy cachedCopy = cache.get(object);
                if (cachedCopy != null) {
                    realmObject = (HistoryBean) cachedCopy;
                } else {
                    Table table = realm.schema.getTable(HistoryBean.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                    builder.addString(columnInfo.keywordIndex, object.realmGet$keyword());
                    builder.addString(columnInfo.dateIndex, object.realmGet$date());

                    // Inserts the new row holding both values; the proxy below is bound to it.
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                    // The new proxy takes its column info from the refreshed schema, not
                    // from the columnInfo argument.
                    RealmSchema schema = realm.getSchema();
                    schema.checkColumnInfo();
                    ColumnInfo schemaColumnInfo = schema.columnIndices.getColumnInfo(HistoryBean.class);
                    List<String> excludeFields = Collections.emptyList();
                    copyContext.realm = realm;
                    copyContext.row = row;
                    copyContext.columnInfo = schemaColumnInfo;
                    copyContext.acceptDefaultValue = false;
                    copyContext.excludeFields = excludeFields;
                    HistoryBeanRealmProxy proxy = new HistoryBeanRealmProxy();
                    // Cleared once the constructor has read the context.
                    copyContext.clear();
                    cache.put(object, proxy);
                    realmObject = proxy;
                }
            }
            return realmObject;
        }
    }

    
    // Builds an unmanaged HistoryBean from realmObject's current values, returning null past
    // maxDepth or for a null input. The cache keeps one copy per source together with the smallest
    // depth at which it was reached. A repeat visit at that depth or deeper returns the stored
    // copy as it is. A shallower visit refills the copy and lowers minDepth: first seen at depth 2
    // and later at depth 1, the copy is refilled and minDepth becomes 1.
    public static HistoryBean createDetachedCopy(HistoryBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<HistoryBean> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        HistoryBean standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new HistoryBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            standaloneObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        standaloneObject.realmSet$keyword(realmObject.realmGet$keyword());
        standaloneObject.realmSet$date(realmObject.realmGet$date());
        return standaloneObject;
    }

    
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose row or realm is no longer valid prints a fixed text instead of reading
        // fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = StringHelper.startBuilder("HistoryBean = proxy[", "{keyword:");
        // A null field is printed as the word null.
        StringHelper.appendFour(stringBuilder, realmGet$keyword() != null ? realmGet$keyword() : "null", "}", ",", "{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public String realmGet$keyword() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.keywordIndex);
    }

    @Override
    public void realmSet$keyword(String value) {
        if (proxyState.underConstruction) {
            return;
        }
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'keyword' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$date() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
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
}
