/*
 * Realm's managed proxy for EvalBean: each instance is bound to one table row and reads or writes
 * the nine string columns through a ProxyState holding the realm, the row and the column indices.
 * The static block describes the table with type as its primary key, and EvalBeanColumnInfo
 * resolves each column's index by name from the live schema. copyOrUpdate moves an unmanaged
 * EvalBean into a realm, reusing the row with the same type when update is set, and
 * createDetachedCopy goes the other way. Each new proxy takes its realm, row and indices from the
 * thread's object context, so that context must be filled before construction.
 */
package app.message.db;

import com.daltaza.core.bean.wxy.detail.EvalBean;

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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EvalBeanRealmProxy extends EvalBean implements RealmObjectProxy, EvalBeanRealmProxyInterface {

    /** Column indices of the EvalBean table. */
    public static final class EvalBeanColumnInfo extends ColumnInfo {
        /**
         * The indices of the nine columns in declared order; maxColumnIndexValue is taken from the
         * schema as a whole.
         */
        public long typeIndex;
        public long titleIndex;
        public long scoreIndex;
        public long levelIndex;
        public long levelTextIndex;
        public long levelTextColorIndex;
        public long levelBackgroundColorIndex;
        public long tmallLevelTextColorIndex;
        public long tmallLevelBackgroundColorIndex;
        /**
         * Passed to each OsObjectBuilder in copyOrUpdate.
         */
        public long maxColumnIndexValue;

        public EvalBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine columns; true marks these indices as mutable so copy may overwrite them later.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EvalBean");
            // Each index is looked up by column name in the object schema, so the indices follow
            // the file's actual layout rather than the order of these lines.
            typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            scoreIndex = addColumnDetails("score", "score", objectSchemaInfo);
            levelIndex = addColumnDetails("level", "level", objectSchemaInfo);
            levelTextIndex = addColumnDetails("levelText", "levelText", objectSchemaInfo);
            levelTextColorIndex = addColumnDetails("levelTextColor", "levelTextColor", objectSchemaInfo);
            levelBackgroundColorIndex = addColumnDetails("levelBackgroundColor", "levelBackgroundColor", objectSchemaInfo);
            tmallLevelTextColorIndex = addColumnDetails("tmallLevelTextColor", "tmallLevelTextColor", objectSchemaInfo);
            tmallLevelBackgroundColorIndex = addColumnDetails("tmallLevelBackgroundColor", "tmallLevelBackgroundColor", objectSchemaInfo);

            maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index, maxColumnIndexValue included, so dst indexes the same columns as src. Both must be
         * EvalBeanColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final EvalBeanColumnInfo srcInfo = (EvalBeanColumnInfo) src;
            final EvalBeanColumnInfo dstInfo = (EvalBeanColumnInfo) dst;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.scoreIndex = srcInfo.scoreIndex;
            dstInfo.levelIndex = srcInfo.levelIndex;
            dstInfo.levelTextIndex = srcInfo.levelTextIndex;
            dstInfo.levelTextColorIndex = srcInfo.levelTextColorIndex;
            dstInfo.levelBackgroundColorIndex = srcInfo.levelBackgroundColorIndex;
            dstInfo.tmallLevelTextColorIndex = srcInfo.tmallLevelTextColorIndex;
            dstInfo.tmallLevelBackgroundColorIndex = srcInfo.tmallLevelBackgroundColorIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Describes the EvalBean table to Realm; built once by the static block below.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indices for this proxy's realm; set by realm$injectObjectContext, not by the
     * constructor.
     */
    public EvalBeanColumnInfo columnInfo;
    /**
     * The constructor calls setConstructionFinished on it, so it must already be set when the
     * constructor body runs.
     */
    public ProxyState<EvalBean> proxyState;

    static {
        // Class name, nine persisted properties, no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EvalBean", 9, 0);
        // type is the primary key and indexed; none of the nine columns is required, so each may
        // hold null.
        builder.addPersistedProperty("type", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("score", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("level", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("levelText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("levelTextColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("levelBackgroundColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tmallLevelTextColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tmallLevelBackgroundColor", RealmFieldType.STRING, false, false, false);
        // Built once when the class loads.
        schemaInfo = builder.build();
    }

    public EvalBeanRealmProxy() {
        // Ends construction mode: from here setters take the normal row path and realmSet$type
        // throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs once; a second call keeps the first realm and row.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that copyOrUpdate fills just before each new proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Cast from the generic ColumnInfo in the context; a context filled for another class
        // would throw ClassCastException here.
        columnInfo = (EvalBeanColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        // The row fixes which record this proxy reads and writes for its whole life.
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // Carried over as given; no accessor in this class reads excludeFields.
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the realm and row so copyOrUpdate can tell whether an object is already managed.
        return proxyState;
    }

    @Override
    public String realmGet$type() {
        // Throws if the realm is closed or used from another thread, before the row is touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.underConstruction) {
            // ignored while the object is under construction
            return;
        }
        proxyState.realm.checkIfValid();
        // After construction any call, even with the current value, throws once the realm check
        // passes.
        throw new RealmException("Primary key field 'type' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        proxyState.realm.checkIfValid();
        // getString returns null for a null cell, since every column here is nullable.
        return proxyState.row.getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // During construction, a write happens only when acceptDefaultValue is true, and it goes to
        // the table row with the last flag true.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        // Outside construction, null clears the cell and any other value replaces it; both need an
        // open write transaction on the row's realm.
        if (value == null) {
            proxyState.row.setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.row.setString(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$score() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.scoreIndex);
    }

    @Override
    public void realmSet$score(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // Same construction-time path as title, aimed at the score column.
                row.getTable().setNull(columnInfo.scoreIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.scoreIndex, row.getIndex(), value, true);
            }
            return;
        }

        // The realm check comes after the construction test, so construction-time writes skip it.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.scoreIndex);
            return;
        }
        proxyState.row.setString(columnInfo.scoreIndex, value);
    }

    @Override
    public String realmGet$level() {
        proxyState.realm.checkIfValid();
        // Nothing is cached in the proxy; each call goes to the row.
        return proxyState.row.getString(columnInfo.levelIndex);
    }

    @Override
    public void realmSet$level(String value) {
        if (proxyState.underConstruction) {
            // copyOrUpdate sets acceptDefaultValue false in both its contexts, so any value
            // assigned while a proxy is built there is dropped here.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.levelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.levelIndex, row.getIndex(), value, true);
            }
            return;
        }

        // level is checked and written exactly like title; only the column differs.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.levelIndex);
            return;
        }
        proxyState.row.setString(columnInfo.levelIndex, value);
    }

    @Override
    public String realmGet$levelText() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.levelTextIndex);
    }

    @Override
    public void realmSet$levelText(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.levelTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.levelTextIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            // setNull, not an empty string, so the getter returns null afterwards.
            proxyState.row.setNull(columnInfo.levelTextIndex);
            return;
        }
        proxyState.row.setString(columnInfo.levelTextIndex, value);
    }

    @Override
    public String realmGet$levelTextColor() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.levelTextColorIndex);
    }

    @Override
    public void realmSet$levelTextColor(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.levelTextColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.levelTextColorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.levelTextColorIndex);
            return;
        }
        // Stored as given; the text is not checked as a colour value.
        proxyState.row.setString(columnInfo.levelTextColorIndex, value);
    }

    @Override
    public String realmGet$levelBackgroundColor() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.levelBackgroundColorIndex);
    }

    @Override
    public void realmSet$levelBackgroundColor(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.levelBackgroundColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.levelBackgroundColorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.levelBackgroundColorIndex);
            return;
        }
        // Any string is accepted here, as for the other colour columns.
        proxyState.row.setString(columnInfo.levelBackgroundColorIndex, value);
    }

    @Override
    public String realmGet$tmallLevelTextColor() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.tmallLevelTextColorIndex);
    }

    @Override
    public void realmSet$tmallLevelTextColor(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.tmallLevelTextColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tmallLevelTextColorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.tmallLevelTextColorIndex);
            return;
        }
        // The tmall columns follow the same rules as their plain level counterparts.
        proxyState.row.setString(columnInfo.tmallLevelTextColorIndex, value);
    }

    @Override
    public String realmGet$tmallLevelBackgroundColor() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.tmallLevelBackgroundColorIndex);
    }

    @Override
    public void realmSet$tmallLevelBackgroundColor(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.tmallLevelBackgroundColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tmallLevelBackgroundColorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.tmallLevelBackgroundColorIndex);
            return;
        }
        // Last of the nine setters; it follows the same two paths as title.
        proxyState.row.setString(columnInfo.tmallLevelBackgroundColorIndex, value);
    }

    /**
     * Builds fresh indices from the given schema; nothing is cached here.
     */
    public static EvalBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EvalBeanColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is already bound to a realm whose configuration.canonicalPath equals this one.
     * Returns the earlier copy when the same object was already copied with this cache.
     */
    public static EvalBean copyOrUpdate(Realm realm, EvalBeanColumnInfo columnInfo, EvalBean object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Only a proxy can already belong to a realm; a plain EvalBean always goes on to be
        // copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A proxy without a realm is treated like an unmanaged object.
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                // Checked before the same-realm shortcut, so an object with a different threadId is
                // never returned as is.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // Taken before the cache check; the update branch fills it and clears it around building
        // the proxy for the found row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Cache keys are the caller's objects, so the same object met twice in one copy yields one
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EvalBean) cachedRealmObject;
        }

        // Stays null until one of the branches below sets it.
        EvalBean realmObject = null;
        if (update) {
            Table table = realm.schema.getTable(EvalBean.class);
            // Rows are matched by the type primary key; a null type matches the first row whose
            // type is null.
            long pkColumnIndex = columnInfo.typeIndex;
            String value = object.realmGet$type();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row has this key, so the object is inserted instead.
            if (rowIndex != -1L) {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    // An empty exclusion list: no field is skipped.
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // False, so values assigned while this proxy is built do not overwrite the
                    // stored row.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    // The constructor reads the context filled just above.
                    realmObject = new EvalBeanRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failed construction leaves no stale row in the
                    // thread's context.
                    objectContext.clear();
                }
            } else {
                // No match: fall through to inserting a new row.
                update = false;
            }
        }

        if (update) {
            // update the existing row with the new values
            Table table = realm.schema.getTable(EvalBean.class);
            // One builder collects all nine values and applies them in one call.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // The key is written too, with the same value that found the row.
            builder.addString(columnInfo.typeIndex, object.realmGet$type());
            builder.addString(columnInfo.titleIndex, object.realmGet$title());
            builder.addString(columnInfo.scoreIndex, object.realmGet$score());
            builder.addString(columnInfo.levelIndex, object.realmGet$level());
            builder.addString(columnInfo.levelTextIndex, object.realmGet$levelText());
            builder.addString(columnInfo.levelTextColorIndex, object.realmGet$levelTextColor());
            builder.addString(columnInfo.levelBackgroundColorIndex, object.realmGet$levelBackgroundColor());
            builder.addString(columnInfo.tmallLevelTextColorIndex, object.realmGet$tmallLevelTextColor());
            builder.addString(columnInfo.tmallLevelBackgroundColorIndex, object.realmGet$tmallLevelBackgroundColor());

            // Overwrites the matched row; realmObject is already the proxy made for it above.
            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (EvalBean) cachedCopy;
            } else {
                Table table = realm.schema.getTable(EvalBean.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

                // A type already used by another row makes createNewObject throw, since type is
                // the primary key; callers wanting a merge must pass update true.
                builder.addString(columnInfo.typeIndex, object.realmGet$type());
                builder.addString(columnInfo.titleIndex, object.realmGet$title());
                builder.addString(columnInfo.scoreIndex, object.realmGet$score());
                builder.addString(columnInfo.levelIndex, object.realmGet$level());
                builder.addString(columnInfo.levelTextIndex, object.realmGet$levelText());
                builder.addString(columnInfo.levelTextColorIndex, object.realmGet$levelTextColor());
                builder.addString(columnInfo.levelBackgroundColorIndex, object.realmGet$levelBackgroundColor());
                builder.addString(columnInfo.tmallLevelTextColorIndex, object.realmGet$tmallLevelTextColor());
                builder.addString(columnInfo.tmallLevelBackgroundColorIndex, object.realmGet$tmallLevelBackgroundColor());

                // create the row, then wrap it in a new proxy and cache it
                UncheckedRow row = builder.createNewObject();
                // The same thread-local context as objectContext, refilled for the new row.
                BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.getSchema();
                // Checked before columnIndices is read for the new proxy's column info.
                schema.checkColumnInfo();
                // The new proxy uses the schema's own column info rather than the columnInfo
                // argument.
                ColumnInfo schemaColumnInfo = schema.columnIndices.getColumnInfo(EvalBean.class);
                List<String> excludeFields = Collections.emptyList();
                copyContext.realm = realm;
                copyContext.row = row;
                copyContext.columnInfo = schemaColumnInfo;
                copyContext.acceptDefaultValue = false;
                copyContext.excludeFields = excludeFields;
                // Built while copyContext holds the new row, so the proxy binds to it.
                EvalBeanRealmProxy realmObjectCopy = new EvalBeanRealmProxy();
                copyContext.clear();

                // Recorded so later references to the same source object in this copy reuse this
                // row.
                cache.put(object, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
        }
        // Returns the updated or created proxy; the source object itself is never turned into a
        // managed one.
        return realmObject;
    }

    /** Copies the values into an unmanaged object, up to the given depth. */
    public static EvalBean createDetachedCopy(EvalBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth or for null, returns null; e.g. currentDepth 3 with maxDepth 2 gives null.
        if (currentDepth <= maxDepth && realmObject != null) {
            // The cache maps each managed source to its unmanaged copy and the shallowest depth it
            // was reached at.
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            EvalBean unmanagedObject;
            // First visit: a new unmanaged EvalBean recorded with the depth it was first reached
            // at.
            if (cachedObject == null) {
                unmanagedObject = new EvalBean();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy made at an equal or shallower depth is reused as is; e.g. cached at depth
                // 1, a visit at depth 2 returns it.
                if (currentDepth >= cachedObject.minDepth) {
                    return (EvalBean) cachedObject.object;
                }
                // Reached at a shallower depth than before: the same copy is refilled and its
                // minDepth lowered, e.g. from 2 to 1.
                unmanagedObject = (EvalBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // All nine fields are plain strings, so depth decides only whether this object is
            // copied, not how much of it.
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$title(realmObject.realmGet$title());
            unmanagedObject.realmSet$score(realmObject.realmGet$score());
            unmanagedObject.realmSet$level(realmObject.realmGet$level());
            unmanagedObject.realmSet$levelText(realmObject.realmGet$levelText());
            unmanagedObject.realmSet$levelTextColor(realmObject.realmGet$levelTextColor());
            unmanagedObject.realmSet$levelBackgroundColor(realmObject.realmGet$levelBackgroundColor());
            unmanagedObject.realmSet$tmallLevelTextColor(realmObject.realmGet$tmallLevelTextColor());
            unmanagedObject.realmSet$tmallLevelBackgroundColor(realmObject.realmGet$tmallLevelBackgroundColor());
            // Returns the copy, which stays unmanaged and no longer tracks the row.
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public String toString() {
        // A deleted row or closed realm prints Invalid object instead of throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result looks like EvalBean =
        // proxy[{type:a},{title:null},...,{tmallLevelBackgroundColor:b}], with null for null
        // cells.
        StringBuilder stringBuilder = new StringBuilder("EvalBean = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        proxyState.realm.checkIfValid();
        String type = "null";
        // Read twice, once for the null test and once for the value; a null cell prints as the
        // word null.
        if (proxyState.row.getString(columnInfo.typeIndex) != null) {
            proxyState.realm.checkIfValid();
            type = proxyState.row.getString(columnInfo.typeIndex);
        }
        stringBuilder.append(type);
        stringBuilder.append("}");
        // Each field is closed with a brace and followed by a comma, except the last.
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        proxyState.realm.checkIfValid();
        String title = "null";
        if (proxyState.row.getString(columnInfo.titleIndex) != null) {
            proxyState.realm.checkIfValid();
            title = proxyState.row.getString(columnInfo.titleIndex);
        }
        stringBuilder.append(title);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        proxyState.realm.checkIfValid();
        String score = "null";
        if (proxyState.row.getString(columnInfo.scoreIndex) != null) {
            proxyState.realm.checkIfValid();
            score = proxyState.row.getString(columnInfo.scoreIndex);
        }
        stringBuilder.append(score);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        proxyState.realm.checkIfValid();
        String level = "null";
        if (proxyState.row.getString(columnInfo.levelIndex) != null) {
            proxyState.realm.checkIfValid();
            level = proxyState.row.getString(columnInfo.levelIndex);
        }
        stringBuilder.append(level);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelText:");
        proxyState.realm.checkIfValid();
        String levelText = "null";
        if (proxyState.row.getString(columnInfo.levelTextIndex) != null) {
            proxyState.realm.checkIfValid();
            levelText = proxyState.row.getString(columnInfo.levelTextIndex);
        }
        stringBuilder.append(levelText);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelTextColor:");
        proxyState.realm.checkIfValid();
        String levelTextColor = "null";
        if (proxyState.row.getString(columnInfo.levelTextColorIndex) != null) {
            proxyState.realm.checkIfValid();
            levelTextColor = proxyState.row.getString(columnInfo.levelTextColorIndex);
        }
        stringBuilder.append(levelTextColor);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelBackgroundColor:");
        proxyState.realm.checkIfValid();
        String levelBackgroundColor = "null";
        if (proxyState.row.getString(columnInfo.levelBackgroundColorIndex) != null) {
            proxyState.realm.checkIfValid();
            levelBackgroundColor = proxyState.row.getString(columnInfo.levelBackgroundColorIndex);
        }
        stringBuilder.append(levelBackgroundColor);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tmallLevelTextColor:");
        proxyState.realm.checkIfValid();
        String tmallLevelTextColor = "null";
        if (proxyState.row.getString(columnInfo.tmallLevelTextColorIndex) != null) {
            proxyState.realm.checkIfValid();
            tmallLevelTextColor = proxyState.row.getString(columnInfo.tmallLevelTextColorIndex);
        }
        stringBuilder.append(tmallLevelTextColor);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tmallLevelBackgroundColor:");
        proxyState.realm.checkIfValid();
        String tmallLevelBackgroundColor = "null";
        if (proxyState.row.getString(columnInfo.tmallLevelBackgroundColorIndex) != null) {
            proxyState.realm.checkIfValid();
            tmallLevelBackgroundColor = proxyState.row.getString(columnInfo.tmallLevelBackgroundColorIndex);
        }
        stringBuilder.append(tmallLevelBackgroundColor);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity is realm path, table name and row index, matching equals, not the stored
        // values.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Starts at 17 and takes 31 times the running result plus each part; e.g. with null path
        // and table name and row 5, the result is 17*31*31*31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits; row 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match, so an unmanaged EvalBean with the same values is never equal to a
        // proxy.
        if (EvalBeanRealmProxy.class != o.getClass()) return false;

        EvalBeanRealmProxy other = (EvalBeanRealmProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        // Two null paths count as equal; one null and one not do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        // Table names compare the same way as paths, null matching null.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm, table and row means equal regardless of stored values; two proxies of one
        // row compare equal.
        if (proxyState.row.getIndex() != other.proxyState.row.getIndex()) {
            return false;
        }

        return true;
    }

}
