/*
 * Maps the SellerBean model onto a row of a Realm table. Each realmGet$/realmSet$ accessor reads
 * or writes one column of the row held in proxyState, using the column indices resolved in
 * SellerBeanColumnInfo. A proxy takes its realm, row and column info from the thread-local
 * BaseRealm.objectContext, which copyOrUpdate fills just before constructing one and clears
 * afterwards. copyOrUpdate turns a SellerBean into a managed row, either inserting it or
 * overwriting the row with the same userId, and recurses into EvalBeanRealmProxy for the evaluates
 * list; createDetachedCopy goes the other way, down to a depth limit. equals and hashCode compare
 * the Realm file path, table name and row index, not the field values.
 */
package app.message.db;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.daltaza.core.bean.wxy.detail.EvalBean;
import com.daltaza.core.bean.wxy.detail.SellerBean;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of SellerBean whose overridden accessors go to the database row, so an instance is only
 * usable once proxyState and columnInfo have been populated.
 */
public class SellerBeanRealmProxy extends SellerBean
    implements RealmObjectProxy, SellerBeanRealmProxyInterface {

    /**
     * Built once in the static block and describes the table layout this proxy expects; the actual
     * column indices are resolved separately by createColumnInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column indices for this table; every accessor reads its index from here, so this must be set
     * before any get or set call.
     */
    public SellerBeanColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag and the default-value settings; it stays
     * null until realm$injectObjectContext runs.
     */
    public ProxyState<SellerBean> proxyState;
    /**
     * Wrapper over the row's evaluates link list, created lazily and reused by realmGet$evaluates
     * on later calls.
     */
    public RealmList<EvalBean> evaluatesRealmList;

    // Expected schema of the SellerBean table; userId is the indexed primary key.
    static {
        // The capacity of 14 matches the thirteen string properties plus the one link list added
        // below; no computed properties are declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SellerBean", 14, 0);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, true, true, false);
        // For every string column after the key, the flags mark it as neither primary key, nor
        // indexed, nor required, so null is a legal value, which the setters rely on when they
        // call setNull.
        builder.addPersistedProperty("sellerNick", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sellerType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shopId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shopName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shopUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("taoShopUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shopIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fans", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("allItemCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("showShopLinkIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shopCard", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shopType", RealmFieldType.STRING, false, false, false);
        // Stored as a list of links into the EvalBean table rather than as copies of those rows.
        builder.addPersistedLinkProperty("evaluates", RealmFieldType.LIST, "EvalBean");
        schemaInfo = builder.build();
    }

    /**
     * proxyState must already have been set by realm$injectObjectContext when this runs, or this
     * line throws NullPointerException; after it, the setters stop treating writes as
     * construction-time defaults.
     */
    public SellerBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the first context in place, so injection happens only once per
        // instance.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that copyOrUpdate fills immediately before each new
        // SellerBeanRealmProxy(), so injection only sees the intended row when it happens inside
        // that window.
        final BaseRealm.RealmObjectContext entry = BaseRealm.objectContext.get();
        columnInfo = (SellerBeanColumnInfo) entry.columnInfo;
        proxyState = new ProxyState<SellerBean>(this);

        proxyState.realm = entry.realm;
        proxyState.row = entry.row;
        proxyState.acceptDefaultValue = entry.acceptDefaultValue;
        proxyState.excludeFields = entry.excludeFields;
    }

    @Override
    public String realmGet$userId() {
        // Fails on a closed or wrong-thread Realm before touching the row; the value is read from
        // the database on every call and is never kept in the object.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        // During construction the value is dropped; in the paths shown here, the row already
        // carries its key from OsObjectBuilder before the proxy is built.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so a closed Realm is reported as such; after construction
        // every call throws, even one that passes the current key.
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$sellerNick() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sellerNickIndex);
    }

    @Override
    public void realmSet$sellerNick(String value) {
        // While under construction, a write happens only if the context accepts default values;
        // copyOrUpdate sets acceptDefaultValue to false, so its proxies skip these
        // construction-time writes.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // Construction-time writes go through the table, with the trailing true marking
                // them as default values, instead of through the row as later writes do.
                row.getTable().setNull(columnInfo.sellerNickIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sellerNickIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            // After construction, null is written with setNull rather than passed to setString,
            // and the method returns at once.
            proxyState.row.setNull(columnInfo.sellerNickIndex);
            return;
        }
        proxyState.row.setString(columnInfo.sellerNickIndex, value);
    }

    @Override
    public String realmGet$sellerType() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sellerTypeIndex);
    }

    @Override
    public void realmSet$sellerType(String value) {
        // Same construction gate as sellerNick; every string setter in this class follows this
        // pattern and differs only in its column index.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.sellerTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sellerTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.sellerTypeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.sellerTypeIndex, value);
    }

    @Override
    public String realmGet$shopId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.shopIdIndex);
    }

    @Override
    public void realmSet$shopId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.shopIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shopIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.shopIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.shopIdIndex, value);
    }

    @Override
    public String realmGet$shopName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.shopNameIndex);
    }

    @Override
    public void realmSet$shopName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.shopNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shopNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.shopNameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.shopNameIndex, value);
    }

    @Override
    public String realmGet$shopUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.shopUrlIndex);
    }

    @Override
    public void realmSet$shopUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.shopUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shopUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.shopUrlIndex);
            return;
        }
        proxyState.row.setString(columnInfo.shopUrlIndex, value);
    }

    @Override
    public String realmGet$taoShopUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.taoShopUrlIndex);
    }

    @Override
    public void realmSet$taoShopUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.taoShopUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.taoShopUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.taoShopUrlIndex);
            return;
        }
        proxyState.row.setString(columnInfo.taoShopUrlIndex, value);
    }

    @Override
    public String realmGet$shopIcon() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.shopIconIndex);
    }

    @Override
    public void realmSet$shopIcon(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.shopIconIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shopIconIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.shopIconIndex);
            return;
        }
        proxyState.row.setString(columnInfo.shopIconIndex, value);
    }

    @Override
    public String realmGet$fans() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.fansIndex);
    }

    @Override
    public void realmSet$fans(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.fansIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fansIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.fansIndex);
            return;
        }
        proxyState.row.setString(columnInfo.fansIndex, value);
    }

    @Override
    public String realmGet$allItemCount() {
        proxyState.realm.checkIfValid();
        // The schema declares this a string column, so the value comes back exactly as it was
        // stored, with no numeric conversion.
        return proxyState.row.getString(columnInfo.allItemCountIndex);
    }

    @Override
    public void realmSet$allItemCount(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.allItemCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.allItemCountIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.allItemCountIndex);
            return;
        }
        proxyState.row.setString(columnInfo.allItemCountIndex, value);
    }

    @Override
    public String realmGet$showShopLinkIcon() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.showShopLinkIconIndex);
    }

    @Override
    public void realmSet$showShopLinkIcon(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.showShopLinkIconIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.showShopLinkIconIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.showShopLinkIconIndex);
            return;
        }
        proxyState.row.setString(columnInfo.showShopLinkIconIndex, value);
    }

    @Override
    public String realmGet$shopCard() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.shopCardIndex);
    }

    @Override
    public void realmSet$shopCard(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.shopCardIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shopCardIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.shopCardIndex);
            return;
        }
        proxyState.row.setString(columnInfo.shopCardIndex, value);
    }

    @Override
    public String realmGet$shopType() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.shopTypeIndex);
    }

    @Override
    public void realmSet$shopType(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.shopTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shopTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.shopTypeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.shopTypeIndex, value);
    }

    @Override
    public RealmList<EvalBean> realmGet$evaluates() {
        // The first call wraps the row's link list for evaluatesIndex; later calls return that
        // same RealmList, which reads through to the database, so later link changes still show in
        // it.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (evaluatesRealmList != null) {
            return evaluatesRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.evaluatesIndex);
            evaluatesRealmList = new RealmList<EvalBean>(EvalBean.class, osList, proxyState.realm);
            return evaluatesRealmList;
        }
    }

    @Override
    public void realmSet$evaluates(RealmList<EvalBean> value) {
        if (proxyState.underConstruction) {
            // If default values are not accepted, construction-time writes to the list are
            // dropped, as they are for the string columns.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is left untouched while the object is under
            // construction.
            if (proxyState.excludeFields.contains("evaluates")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so it is rebuilt: null entries and
            // already-managed items are kept, and each unmanaged item is inserted with
            // copyToRealm, which needs an open write transaction.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<EvalBean> original = value;
                value = new RealmList<EvalBean>();
                for (EvalBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction branch falls through to here, so an accepted construction-time value is
        // written exactly like a later assignment.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.evaluatesIndex);
        // Same length: overwrite the links in place, otherwise rebuild the list.
        if (value != null && value.size() == osList.size()) {
            // Example: if the row links 3 items and value has 3, positions 0 to 2 are retargeted
            // with setRow and nothing is removed; with 2 items instead, the list is emptied and 2
            // links are appended.
            int size = value.size();
            for (int i = 0; i < size; i++) {
                EvalBean linkedObject = value.get(i);
                // Rejects an item that is not a valid managed object of this same Realm, because
                // only its row index gets stored in the link list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            osList.removeAll();
            // The list has already been emptied, so a null value leaves the links cleared rather
            // than unchanged.
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                EvalBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    /**
     * Resolves the actual column indices of the SellerBean table from the given schema into a new
     * SellerBeanColumnInfo.
     */
    public static SellerBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SellerBeanColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed SellerBean for object: the object itself if it already belongs to this
     * Realm file, the cached copy if this call tree copied it earlier, the existing row with the
     * same userId overwritten when update is true and such a row exists, or otherwise a new row.
     * cache maps source objects to their managed copies across the recursive calls for evaluates,
     * so a shared or cyclic reference is copied only once.
     */
    public static SellerBean copyOrUpdate(Realm realm, SellerBeanColumnInfo columnInfo, SellerBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy that has no realm is treated like an unmanaged object and copied.
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A proxy from a Realm on another thread is refused before any path comparison is
                // made.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // The same file on the same thread means the object is already managed here, so
                // nothing is copied; a proxy from a different file falls through and is copied
                // like an unmanaged object.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache is keyed by the source object, so a hit returns the copy made earlier in this call
        // tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SellerBean) cachedRealmObject;
        }
        SellerBean realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(SellerBean.class);
            long pkColumnIndex = columnInfo.userIdIndex;
            String value = object.realmGet$userId();
            long rowIndex;
            // A null key is looked up with findFirstNull, because the key column allows null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means that no row has this key; canUpdate then becomes false and the object is
            // inserted instead.
            if (rowIndex != -1L) {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    // The context is filled right before the constructor so that injection picks
                    // up this row; acceptDefaultValue false keeps construction-time setter calls
                    // from writing into the existing row.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.emptyList();
                    realmObject = new SellerBeanRealmProxy();
                    // Cached before the update is applied, so any later lookup of object in cache
                    // within this call tree gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so the thread-local context does not keep pointing at
                    // this row if construction throws.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrite the existing row that has the same primary key.
            Table table = realm.schema.getTable(SellerBean.class);
            // Every column, including the unchanged key, is written in a single builder pass;
            // flags are passed through to the builder and to the nested copies.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.userIdIndex, object.realmGet$userId());
            builder.addString(columnInfo.sellerNickIndex, object.realmGet$sellerNick());
            builder.addString(columnInfo.sellerTypeIndex, object.realmGet$sellerType());
            builder.addString(columnInfo.shopIdIndex, object.realmGet$shopId());
            builder.addString(columnInfo.shopNameIndex, object.realmGet$shopName());
            builder.addString(columnInfo.shopUrlIndex, object.realmGet$shopUrl());
            builder.addString(columnInfo.taoShopUrlIndex, object.realmGet$taoShopUrl());
            builder.addString(columnInfo.shopIconIndex, object.realmGet$shopIcon());
            builder.addString(columnInfo.fansIndex, object.realmGet$fans());
            builder.addString(columnInfo.allItemCountIndex, object.realmGet$allItemCount());
            builder.addString(columnInfo.showShopLinkIconIndex, object.realmGet$showShopLinkIcon());
            builder.addString(columnInfo.shopCardIndex, object.realmGet$shopCard());
            builder.addString(columnInfo.shopTypeIndex, object.realmGet$shopType());

            RealmList<EvalBean> evaluatesList = object.realmGet$evaluates();
            // Each item is resolved to a managed EvalBean, reusing a cached copy where there is
            // one and otherwise copying it with update set to true.
            if (evaluatesList != null) {
                RealmList<EvalBean> evaluatesManagedCopy = new RealmList<EvalBean>();
                for (int i = 0; i < evaluatesList.size(); i++) {
                    EvalBean evaluatesItem = evaluatesList.get(i);
                    EvalBean cacheevaluates = (EvalBean) cache.get(evaluatesItem);
                    if (cacheevaluates == null) {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnInfo();
                        cacheevaluates = EvalBeanRealmProxy.copyOrUpdate(realm, (EvalBeanRealmProxy.EvalBeanColumnInfo) schema.columnIndices.getColumnInfo(EvalBean.class), evaluatesItem, true, cache, flags);
                    }
                    evaluatesManagedCopy.add(cacheevaluates);
                }
                builder.addObjectList(columnInfo.evaluatesIndex, evaluatesManagedCopy);
            } else {
                // A null source list is written as an empty list, so the existing row loses all of
                // its evaluates links.
                builder.addObjectList(columnInfo.evaluatesIndex, new RealmList<EvalBean>());
            }
            // The existing row only changes here; the proxy created above already points at it and
            // is what the method returns.
            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (SellerBean) cachedCopy;
            } else {
                // Insert path, reached when update was false or no row with this userId existed.
                Table table = realm.schema.getTable(SellerBean.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.userIdIndex, object.realmGet$userId());
                builder.addString(columnInfo.sellerNickIndex, object.realmGet$sellerNick());
                builder.addString(columnInfo.sellerTypeIndex, object.realmGet$sellerType());
                builder.addString(columnInfo.shopIdIndex, object.realmGet$shopId());
                builder.addString(columnInfo.shopNameIndex, object.realmGet$shopName());
                builder.addString(columnInfo.shopUrlIndex, object.realmGet$shopUrl());
                builder.addString(columnInfo.taoShopUrlIndex, object.realmGet$taoShopUrl());
                builder.addString(columnInfo.shopIconIndex, object.realmGet$shopIcon());
                builder.addString(columnInfo.fansIndex, object.realmGet$fans());
                builder.addString(columnInfo.allItemCountIndex, object.realmGet$allItemCount());
                builder.addString(columnInfo.showShopLinkIconIndex, object.realmGet$showShopLinkIcon());
                builder.addString(columnInfo.shopCardIndex, object.realmGet$shopCard());
                builder.addString(columnInfo.shopTypeIndex, object.realmGet$shopType());
                // The row is created with the string columns only; the list is filled afterwards,
                // through the managed list of the new proxy.
                UncheckedRow row = builder.createNewObject();

                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.getSchema();
                schema.checkColumnInfo();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(SellerBean.class);
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = Collections.emptyList();
                // Same fill-then-construct sequence as the update path, and the context is cleared
                // right after.
                SellerBeanRealmProxy proxy = new SellerBeanRealmProxy();
                newObjectContext.clear();
                // Cached before the evaluates items are copied, so a nested item that leads back
                // to this seller resolves to this proxy instead of starting a second insert.
                cache.put(object, proxy);

                RealmList<EvalBean> evaluatesList = object.realmGet$evaluates();
                if (evaluatesList != null) {
                    RealmList<EvalBean> evaluatesRealmList = proxy.realmGet$evaluates();
                    // Cleared first, so the new row's list holds exactly the source items, in
                    // source order.
                    evaluatesRealmList.clear();
                    for (int i = 0; i < evaluatesList.size(); i++) {
                        EvalBean evaluatesItem = evaluatesList.get(i);
                        EvalBean cacheevaluates = (EvalBean) cache.get(evaluatesItem);
                        if (cacheevaluates == null) {
                            RealmSchema itemSchema = realm.schema;
                            itemSchema.checkColumnInfo();
                            // Nested items get the caller's original update flag, not canUpdate,
                            // so a seller that was inserted because its key was missing still lets
                            // its evaluates update existing rows when update was requested.
                            cacheevaluates = EvalBeanRealmProxy.copyOrUpdate(realm, (EvalBeanRealmProxy.EvalBeanColumnInfo) itemSchema.columnIndices.getColumnInfo(EvalBean.class), evaluatesItem, update, cache, flags);
                        }
                        evaluatesRealmList.add(cacheevaluates);
                    }
                }
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged SellerBean from a managed one, copying list items down to maxDepth.
     * cache maps each managed object to its unmanaged copy and to the smallest depth it was
     * reached at, so a shared item is copied only once. Returns null when realmObject is null or
     * currentDepth is already past maxDepth.
     */
    public static SellerBean createDetachedCopy(SellerBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SellerBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SellerBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, so the earlier copy already holds
                // at least as many levels.
                return (SellerBean) cachedObject.object;
            }
            // Example: an object first reached at depth 2 is now reached at depth 1, with maxDepth
            // 3; the same instance is refilled from depth 1 so its list gets one more level, and
            // minDepth becomes 1.
            unmanagedObject = (SellerBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The values are read from the row once; the returned object keeps this snapshot.
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$sellerNick(realmObject.realmGet$sellerNick());
        unmanagedObject.realmSet$sellerType(realmObject.realmGet$sellerType());
        unmanagedObject.realmSet$shopId(realmObject.realmGet$shopId());
        unmanagedObject.realmSet$shopName(realmObject.realmGet$shopName());
        unmanagedObject.realmSet$shopUrl(realmObject.realmGet$shopUrl());
        unmanagedObject.realmSet$taoShopUrl(realmObject.realmGet$taoShopUrl());
        unmanagedObject.realmSet$shopIcon(realmObject.realmGet$shopIcon());
        unmanagedObject.realmSet$fans(realmObject.realmGet$fans());
        unmanagedObject.realmSet$allItemCount(realmObject.realmGet$allItemCount());
        unmanagedObject.realmSet$showShopLinkIcon(realmObject.realmGet$showShopLinkIcon());
        unmanagedObject.realmSet$shopCard(realmObject.realmGet$shopCard());
        unmanagedObject.realmSet$shopType(realmObject.realmGet$shopType());

        // Deep copy of evaluates
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, which differs from an empty list, since
            // an empty list means the row has no links. Example: maxDepth 0 gives a seller whose
            // evaluates is null, while maxDepth 1 copies its items at depth 1.
            unmanagedObject.realmSet$evaluates(null);
        } else {
            RealmList<EvalBean> managedevaluatesList = realmObject.realmGet$evaluates();
            RealmList<EvalBean> unmanagedevaluatesList = new RealmList<EvalBean>();
            // The list is attached before it is filled, and items are then appended into that same
            // instance.
            unmanagedObject.realmSet$evaluates(unmanagedevaluatesList);
            int nextDepth = currentDepth + 1;
            int size = managedevaluatesList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper through EvalBeanRealmProxy, sharing the
                // same cache.
                EvalBean item = EvalBeanRealmProxy.createDetachedCopy(managedevaluatesList.get(i), nextDepth, maxDepth, cache);
                unmanagedevaluatesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted row or a closed Realm yields a fixed string instead of a read of the columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SellerBean = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellerNick:");
        stringBuilder.append(realmGet$sellerNick() != null ? realmGet$sellerNick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellerType:");
        stringBuilder.append(realmGet$sellerType() != null ? realmGet$sellerType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopId:");
        stringBuilder.append(realmGet$shopId() != null ? realmGet$shopId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopName:");
        stringBuilder.append(realmGet$shopName() != null ? realmGet$shopName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopUrl:");
        stringBuilder.append(realmGet$shopUrl() != null ? realmGet$shopUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taoShopUrl:");
        stringBuilder.append(realmGet$taoShopUrl() != null ? realmGet$taoShopUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopIcon:");
        stringBuilder.append(realmGet$shopIcon() != null ? realmGet$shopIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fans:");
        stringBuilder.append(realmGet$fans() != null ? realmGet$fans() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allItemCount:");
        stringBuilder.append(realmGet$allItemCount() != null ? realmGet$allItemCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showShopLinkIcon:");
        stringBuilder.append(realmGet$showShopLinkIcon() != null ? realmGet$showShopLinkIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopCard:");
        stringBuilder.append(realmGet$shopCard() != null ? realmGet$shopCard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopType:");
        stringBuilder.append(realmGet$shopType() != null ? realmGet$shopType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evaluates:");
        // The list is summarised by its size only, for example RealmList<EvalBean>[3], so printing
        // does not walk the linked rows.
        stringBuilder.append("RealmList<EvalBean>[").append(realmGet$evaluates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets copyOrUpdate and realmSet$evaluates reach a managed object's realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from where the row lives, not from its field values, which keeps it
        // consistent with equals.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its two halves: row 5 gives 5, while row
        // 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact proxy class, so a plain SellerBean with identical values is never
        // equal to a proxy.
        if (!SellerBeanRealmProxy.class.equals(o.getClass())) return false;

        SellerBeanRealmProxy other = (SellerBeanRealmProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        // A null path counts as equal only to another null path; the table name below uses the
        // same null-aware check.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies of the same row in the same file and table are equal even when they were
        // created separately.
        if (proxyState.row.getIndex() != other.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the resolved column index of each SellerBean property for one schema, plus the highest
     * index, which is used to size OsObjectBuilder.
     */
    public static final class SellerBeanColumnInfo extends ColumnInfo {

        public long userIdIndex;
        public long sellerNickIndex;
        public long sellerTypeIndex;
        public long shopIdIndex;
        public long shopNameIndex;
        public long shopUrlIndex;
        public long taoShopUrlIndex;
        public long shopIconIndex;
        public long fansIndex;
        public long allItemCountIndex;
        public long showShopLinkIconIndex;
        public long shopCardIndex;
        public long shopTypeIndex;
        public long evaluatesIndex;
        public long maxColumnIndexValue;

        public SellerBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // 14 matches the number of columns registered below.
            super(14, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SellerBean");
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.sellerNickIndex = addColumnDetails("sellerNick", "sellerNick", objectSchemaInfo);
            this.sellerTypeIndex = addColumnDetails("sellerType", "sellerType", objectSchemaInfo);
            this.shopIdIndex = addColumnDetails("shopId", "shopId", objectSchemaInfo);
            this.shopNameIndex = addColumnDetails("shopName", "shopName", objectSchemaInfo);
            this.shopUrlIndex = addColumnDetails("shopUrl", "shopUrl", objectSchemaInfo);
            this.taoShopUrlIndex = addColumnDetails("taoShopUrl", "taoShopUrl", objectSchemaInfo);
            this.shopIconIndex = addColumnDetails("shopIcon", "shopIcon", objectSchemaInfo);
            this.fansIndex = addColumnDetails("fans", "fans", objectSchemaInfo);
            this.allItemCountIndex = addColumnDetails("allItemCount", "allItemCount", objectSchemaInfo);
            this.showShopLinkIconIndex = addColumnDetails("showShopLinkIcon", "showShopLinkIcon", objectSchemaInfo);
            this.shopCardIndex = addColumnDetails("shopCard", "shopCard", objectSchemaInfo);
            this.shopTypeIndex = addColumnDetails("shopType", "shopType", objectSchemaInfo);
            this.evaluatesIndex = addColumnDetails("evaluates", "evaluates", objectSchemaInfo);
            // Passed to every OsObjectBuilder that copyOrUpdate creates.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SellerBeanColumnInfo src = (SellerBeanColumnInfo) rawSrc;
            final SellerBeanColumnInfo dst = (SellerBeanColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.sellerNickIndex = src.sellerNickIndex;
            dst.sellerTypeIndex = src.sellerTypeIndex;
            dst.shopIdIndex = src.shopIdIndex;
            dst.shopNameIndex = src.shopNameIndex;
            dst.shopUrlIndex = src.shopUrlIndex;
            dst.taoShopUrlIndex = src.taoShopUrlIndex;
            dst.shopIconIndex = src.shopIconIndex;
            dst.fansIndex = src.fansIndex;
            dst.allItemCountIndex = src.allItemCountIndex;
            dst.showShopLinkIconIndex = src.showShopLinkIconIndex;
            dst.shopCardIndex = src.shopCardIndex;
            dst.shopTypeIndex = src.shopTypeIndex;
            dst.evaluatesIndex = src.evaluatesIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
