/*
 * Maps BannerBean objects onto rows of a Realm table named "BannerBean" with seven columns, where
 * bname is the primary key and bean links to another BannerBean row. The static block declares the
 * schema, BannerBeanColumnInfo resolves each column's index, and every managed getter and setter
 * reads or writes the row through proxyState using those indices. copyOrUpdate turns a plain
 * object into a managed one by inserting or overwriting a row, and createDetachedCopy goes the
 * other way. Both keep a per-call cache keyed by source object, so a linked graph with repeated or
 * cyclic references is copied once.
 */
package app.message.db;

import com.daltaza.core.bean.BannerBean;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.text.StringHelper;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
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

public class BannerBeanRealmProxy extends BannerBean
implements RealmObjectProxy, BannerBeanRealmProxyInterface
{
    /**
     * Holds the column index of each persisted field, resolved from the live schema so the
     * accessors never hard-code column positions.
     */
    public static final class BannerBeanColumnInfo extends ColumnInfo
    {

        public long beanIndex;
        public long biconIndex;
        public long bnameIndex;
        public long btypeIndex;
        public long dateIndex;
        public long linksIndex;
        /**
         * Highest column index in the table; copyOrUpdate passes it to OsObjectBuilder to size the
         * row it builds.
         */
        public long maxColumnIndex;
        public long shopsIndex;

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst)
        {
            BannerBeanColumnInfo source = (BannerBeanColumnInfo)rawSrc;
            BannerBeanColumnInfo target = (BannerBeanColumnInfo)rawDst;
            target.bnameIndex = source.bnameIndex;
            target.biconIndex = source.biconIndex;
            target.btypeIndex = source.btypeIndex;
            target.linksIndex = source.linksIndex;
            target.shopsIndex = source.shopsIndex;
            target.beanIndex = source.beanIndex;
            target.dateIndex = source.dateIndex;
            target.maxColumnIndex = source.maxColumnIndex;
        }

        public BannerBeanColumnInfo(OsSchemaInfo osschemainfo)
        {
            // Seven is the number of columns registered just below.
            super(7, true);
            OsObjectSchemaInfo objectschemainfo = osschemainfo.getObjectSchemaInfo("BannerBean");
            bnameIndex = addColumnDetails("bname", "bname", objectschemainfo);
            biconIndex = addColumnDetails("bicon", "bicon", objectschemainfo);
            btypeIndex = addColumnDetails("btype", "btype", objectschemainfo);
            linksIndex = addColumnDetails("links", "links", objectschemainfo);
            shopsIndex = addColumnDetails("shops", "shops", objectschemainfo);
            beanIndex = addColumnDetails("bean", "bean", objectschemainfo);
            dateIndex = addColumnDetails("date", "date", objectschemainfo);
            maxColumnIndex = objectschemainfo.getMaxColumnIndex();
        }
    }


    /**
     * Built once in the static block at the end of the class.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public BannerBeanColumnInfo columnInfo;
    /**
     * Set by realm$injectObjectContext; holds the realm, row and construction flags that every
     * accessor reads.
     */
    public ProxyState<BannerBean> proxyState;

    public BannerBeanRealmProxy()
    {
        // Callers fill the thread-local BaseRealm.objectContext just before constructing a proxy
        // and clear it right after, and realm$injectObjectContext builds proxyState from that
        // context; marking construction finished here ends the phase in which the setters take
        // their under-construction branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed BannerBean for object. With update true, an existing row with the same
     * bname is overwritten field by field; otherwise, or when no such row exists, a new row is
     * inserted. For example, update true with bname "a" already at row 4 returns a proxy bound to
     * row 4 with its other fields replaced, while bname "b" with no row inserts a new one. cache
     * maps each source object to its managed proxy for the whole copy.
     */
    public static BannerBean copyOrUpdate(Realm realm, BannerBeanColumnInfo columnInfo, BannerBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        // An object already managed by a Realm on this thread and at the same file path needs no
        // copy and is returned unchanged; one from another thread is rejected.
        if (object instanceof RealmObjectProxy)
        {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().realm != null)
            {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
                {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this call gets the same proxy back, which also ends
        // cycles through the bean link.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null)
        {
            return (BannerBean)cachedProxy;
        }
        BannerBean linkedCopy = null;
        BannerBean result;
        boolean canUpdate;
        if (update)
        {
            Table table = realm.schema.getTable(BannerBean.class);
            long pkColumnIndex = columnInfo.bnameIndex;
            String primaryKey = object.realmGet$bname();
            long rowIndex;
            // A null primary key matches the row whose bname cell is null.
            if (primaryKey == null)
            {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else
            {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKey);
            }
            // -1 means no row has this key, so the code falls through to inserting a new one.
            if (rowIndex == -1L)
            {
                result = null;
                canUpdate = false;
            } else
            {
                try
                {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The proxy constructed next picks up this thread-local context, which binds
                    // it to the existing row.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    result = new BannerBeanRealmProxy();
                    // Cached before the fields are written, so a link chain leading back to this
                    // object resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy)result);
                }
                finally
                {
                    // Cleared in finally so a failure does not leave the context pointing at this
                    // row for the next proxy built on this thread.
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else
        {
            canUpdate = update;
            result = null;
        }
        // Rewrites every column of the matched row, bname included with its unchanged value.
        if (canUpdate)
        {
            Table table = realm.schema.getTable(BannerBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
            builder.addString(columnInfo.bnameIndex, object.realmGet$bname());
            builder.addString(columnInfo.biconIndex, object.realmGet$bicon());
            builder.addInteger(columnInfo.btypeIndex, object.realmGet$btype());
            builder.addString(columnInfo.linksIndex, object.realmGet$links());
            builder.addString(columnInfo.shopsIndex, object.realmGet$shops());
            BannerBean linked = object.realmGet$bean();
            if (linked == null)
            {
                // A null link is written as an explicit null, so a link the row held before is
                // removed.
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.beanIndex);
            } else
            {
                BannerBean cachedLinked = (BannerBean)cache.get(linked);
                if (cachedLinked != null)
                {
                    builder.addObject(columnInfo.beanIndex, cachedLinked);
                } else
                {
                    RealmSchema schema = realm.schema;
                    schema.checkColumnInfo();
                    // A linked object not yet copied is copied with update forced to true, so it
                    // also replaces any row that shares its bname.
                    builder.addObject(columnInfo.beanIndex, copyOrUpdate(realm, (BannerBeanColumnInfo)schema.columnIndices.getColumnInfo(BannerBean.class), linked, true, cache, flags));
                }
            }
            builder.addString(columnInfo.dateIndex, object.realmGet$date());
            builder.updateExistingObject();
        } else
        {
            RealmObjectProxy existing = cache.get(object);
            if (existing != null)
            {
                result = (BannerBean)existing;
            } else
            {
                Table table = realm.schema.getTable(BannerBean.class);
                // Scalar columns go in first and the link is set afterwards through the proxy,
                // because resolving the link may need this object's proxy from the cache.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
                builder.addString(columnInfo.bnameIndex, object.realmGet$bname());
                builder.addString(columnInfo.biconIndex, object.realmGet$bicon());
                builder.addInteger(columnInfo.btypeIndex, object.realmGet$btype());
                builder.addString(columnInfo.linksIndex, object.realmGet$links());
                builder.addString(columnInfo.shopsIndex, object.realmGet$shops());
                builder.addString(columnInfo.dateIndex, object.realmGet$date());
                UncheckedRow row = builder.createNewObject();
                // The context is filled again for the new row so the proxy constructed next binds
                // to it; the column info here is read from the schema rather than taken from the
                // argument.
                BaseRealm.RealmObjectContext newContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.getSchema();
                schema.checkColumnInfo();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(BannerBean.class);
                List<String> excludeFields = Collections.emptyList();
                newContext.realm = realm;
                newContext.row = row;
                newContext.columnInfo = newColumnInfo;
                newContext.acceptDefaultValue = false;
                newContext.excludeFields = excludeFields;
                BannerBeanRealmProxy proxy = new BannerBeanRealmProxy();
                newContext.clear();
                // Caching before the link is resolved lets a cycle, such as a bean that links back
                // to this object, reuse this proxy.
                cache.put(object, proxy);
                BannerBean linked = object.realmGet$bean();
                if (linked != null)
                {
                    BannerBean cachedLinked = (BannerBean)cache.get(linked);
                    if (cachedLinked != null)
                    {
                        proxy.realmSet$bean(cachedLinked);
                    } else
                    {
                        RealmSchema linkedSchema = realm.schema;
                        linkedSchema.checkColumnInfo();
                        // Unlike the update branch, the linked object is copied with the caller's
                        // own update flag.
                        linkedCopy = copyOrUpdate(realm, (BannerBeanColumnInfo)linkedSchema.columnIndices.getColumnInfo(BannerBean.class), linked, update, cache, flags);
                        proxy.realmSet$bean(linkedCopy);
                    }
                } else
                {
                    // linkedCopy is still null here, so this leaves the link empty.
                    proxy.realmSet$bean(linkedCopy);
                }
                result = proxy;
            }
        }
        return result;
    }

    /**
     * Builds an unmanaged copy down to maxDepth, from currentDepth. Links deeper than maxDepth
     * become null. Example: with maxDepth = 1, the root at depth 0 gets its bean at depth 1, but that
     * bean's own link would be depth 2 and is left null.
     */
    public static BannerBean createDetachedCopy(BannerBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
    {
        // Past the depth limit, or for a null link, the result is null.
        if (currentDepth > maxDepth || realmObject == null)
        {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BannerBean copy;
        // On the first visit a new unmanaged object is registered at this depth before its fields
        // are filled, so cycles back to it return it.
        if (cachedObject == null)
        {
            copy = new BannerBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, copy));
        } else
        if (currentDepth >= cachedObject.minDepth)
        {
            // Already copied at this depth or a shallower one, so its links already reach at least
            // as deep; the cached copy is reused as is.
            return (BannerBean)cachedObject.object;
        } else
        {
            // Reached now at a shallower depth than before, so the same copy is refilled and its
            // links can go deeper. Example: first seen at depth 2 with maxDepth 2, its bean was
            // left null; seen again at depth 1, its bean is now copied at depth 2.
            copy = (BannerBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        copy.realmSet$bname(realmObject.realmGet$bname());
        copy.realmSet$bicon(realmObject.realmGet$bicon());
        copy.realmSet$btype(realmObject.realmGet$btype());
        copy.realmSet$links(realmObject.realmGet$links());
        copy.realmSet$shops(realmObject.realmGet$shops());
        // Each link step raises the depth by one.
        copy.realmSet$bean(createDetachedCopy(realmObject.realmGet$bean(), currentDepth + 1, maxDepth, cache));
        copy.realmSet$date(realmObject.realmGet$date());
        return copy;
    }

    /**
     * Resolves BannerBean's column indices against the given schema.
     */
    public static BannerBeanColumnInfo createColumnInfo(OsSchemaInfo osschemainfo)
    {
        return new BannerBeanColumnInfo(osschemainfo);
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the Realm
     * file at the same canonical path; field values are not compared.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (obj == null || BannerBeanRealmProxy.class != obj.getClass())
            {
                return false;
            }
            BannerBeanRealmProxy other = (BannerBeanRealmProxy)obj;
            String name = proxyState.realm.configuration.canonicalPath;
            String otherName = other.proxyState.realm.configuration.canonicalPath;
            // Null-aware comparison: two null paths count as equal.
            if (name != null ? !name.equals(otherName) : otherName != null)
            {
                return false;
            }
            name = proxyState.row.getTable().getName();
            otherName = other.proxyState.row.getTable().getName();
            if (name != null ? !name.equals(otherName) : otherName != null)
            {
                return false;
            }
            return proxyState.row.getIndex() == other.proxyState.row.getIndex();
        } else
        {
            return true;
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState()
    {
        return proxyState;
    }

    /**
     * Builds proxyState once from the thread-local context that copyOrUpdate fills before
     * construction; later calls keep the existing state.
     */
    @Override
    public void realm$injectObjectContext()
    {
        if (proxyState != null)
        {
            return;
        } else
        {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            columnInfo = (BannerBeanColumnInfo)context.columnInfo;
            proxyState = new ProxyState<>(this);
            ProxyState<BannerBean> state = proxyState;
            state.realm = context.realm;
            state.row = context.row;
            state.acceptDefaultValue = context.acceptDefaultValue;
            state.excludeFields = context.excludeFields;
            return;
        }
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode()
    {
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();
        int pathHash;
        if (path != null)
        {
            pathHash = path.hashCode();
        } else
        {
            pathHash = 0;
        }
        int tableNameHash;
        if (tableName != null)
        {
            tableNameHash = tableName.hashCode();
        } else
        {
            tableNameHash = 0;
        }
        // A null path or table name counts as 0, and the row index is folded to 32 bits. Example:
        // null path, null name and row 5 give ((0 + 527) * 31 + 0) * 31 + 5 = 506452.
        return (((pathHash + 527) * 31 + tableNameHash) * 31 + (int)(rowIndex ^ rowIndex >>> 32));
    }

    @Override
    public BannerBean realmGet$bean()
    {
        // Each getter first checks that the Realm is still usable before reading the row.
        proxyState.realm.checkIfValid();
        // A null link cell maps to null; otherwise the linked row's index is wrapped as a managed
        // BannerBean.
        if (proxyState.row.isNullLink(columnInfo.beanIndex))
        {
            return null;
        } else
        {
            return proxyState.realm.get(BannerBean.class, proxyState.row.getLink(columnInfo.beanIndex), false, Collections.emptyList());
        }
    }

    @Override
    public String realmGet$bicon()
    {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.biconIndex);
    }

    @Override
    public String realmGet$bname()
    {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.bnameIndex);
    }

    @Override
    public int realmGet$btype()
    {
        proxyState.realm.checkIfValid();
        // Stored as a 64-bit integer and narrowed to int by the cast.
        return (int)proxyState.row.getLong(columnInfo.btypeIndex);
    }

    @Override
    public String realmGet$date()
    {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.dateIndex);
    }

    @Override
    public String realmGet$links()
    {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.linksIndex);
    }

    @Override
    public String realmGet$shops()
    {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.shopsIndex);
    }

    @Override
    public void realmSet$bean(BannerBean value)
    {
        // During construction, writes are skipped unless the context accepts default values;
        // copyOrUpdate sets acceptDefaultValue false, so assignments made while the object is
        // constructed cannot overwrite the row it has just filled.
        if (proxyState.underConstruction)
        {
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            if (proxyState.excludeFields.contains("bean"))
            {
                return;
            }
            // An unmanaged value is first copied into this Realm so the link has a row to point
            // at.
            if (value != null && !RealmObject.isManaged(value))
            {
                value = ((Realm)proxyState.realm).copyToRealm(value);
            }
            Row row = proxyState.row;
            if (value == null)
            {
                row.nullifyLink(columnInfo.beanIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.beanIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        // Outside construction an unmanaged value is not copied in; it goes straight to
        // checkValidObject.
        proxyState.realm.checkIfValid();
        if (value == null)
        {
            proxyState.row.nullifyLink(columnInfo.beanIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.beanIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public void realmSet$bicon(String value)
    {
        // Same construction rule as realmSet$bean: skipped unless default values are accepted,
        // then written through the table by row index.
        if (proxyState.underConstruction)
        {
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            Row row = proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(columnInfo.biconIndex, row.getIndex(), true);
                return;
            } else
            {
                row.getTable().setString(columnInfo.biconIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (value == null)
        {
            proxyState.row.setNull(columnInfo.biconIndex);
            return;
        } else
        {
            proxyState.row.setString(columnInfo.biconIndex, value);
            return;
        }
    }

    /**
     * During construction this does nothing; the row already carries bname from the builder that
     * created it.
     */
    @Override
    public void realmSet$bname(String value)
    {
        // The primary key may only be set while the object is being constructed.
        if (!proxyState.underConstruction)
        {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'bname' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$btype(int value)
    {
        // An int cannot be null, so unlike the string setters there is no null branch.
        if (proxyState.underConstruction)
        {
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.btypeIndex, row.getIndex(), value, true);
            return;
        } else
        {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.btypeIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$date(String value)
    {
        if (proxyState.underConstruction)
        {
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            Row row = proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            } else
            {
                row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (value == null)
        {
            proxyState.row.setNull(columnInfo.dateIndex);
            return;
        } else
        {
            proxyState.row.setString(columnInfo.dateIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$links(String value)
    {
        if (proxyState.underConstruction)
        {
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            Row row = proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(columnInfo.linksIndex, row.getIndex(), true);
                return;
            } else
            {
                row.getTable().setString(columnInfo.linksIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (value == null)
        {
            proxyState.row.setNull(columnInfo.linksIndex);
            return;
        } else
        {
            proxyState.row.setString(columnInfo.linksIndex, value);
            return;
        }
    }

    @Override
    public void realmSet$shops(String value)
    {
        if (proxyState.underConstruction)
        {
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            Row row = proxyState.row;
            if (value == null)
            {
                row.getTable().setNull(columnInfo.shopsIndex, row.getIndex(), true);
                return;
            } else
            {
                row.getTable().setString(columnInfo.shopsIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (value == null)
        {
            proxyState.row.setNull(columnInfo.shopsIndex);
            return;
        } else
        {
            proxyState.row.setString(columnInfo.shopsIndex, value);
            return;
        }
    }

    @Override
    public String toString()
    {
        // An object that is no longer valid prints a fixed text and its row is not read.
        if (!RealmObject.isValid(this))
        {
            return "Invalid object";
        } else
        {
            StringBuilder stringbuilder = StringHelper.startBuilder("BannerBean = proxy[", "{bname:");
            StringHelper.appendFour(stringbuilder, realmGet$bname() == null ? "null" : realmGet$bname(), "}", ",", "{bicon:");
            StringHelper.appendFour(stringbuilder, realmGet$bicon() == null ? "null" : realmGet$bicon(), "}", ",", "{btype:");
            stringbuilder.append(realmGet$btype());
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{links:");
            StringHelper.appendFour(stringbuilder, realmGet$links() == null ? "null" : realmGet$links(), "}", ",", "{shops:");
            StringHelper.appendFour(stringbuilder, realmGet$shops() == null ? "null" : realmGet$shops(), "}", ",", "{bean:");
            // The linked bean is shown only by its type name, so a bean linking to itself or back
            // along a chain does not recurse.
            BannerBean value = realmGet$bean();
            StringHelper.appendFour(stringbuilder, value != null ? "BannerBean" : "null", "}", ",", "{date:");
            stringbuilder.append(realmGet$date() == null ? "null" : realmGet$date());
            stringbuilder.append("}");
            stringbuilder.append("]");
            return stringbuilder.toString();
        }
    }

    static 
    {
        // Seven persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BannerBean", 7, 0);
        // bname is declared as the primary key and indexed; the other strings are nullable, and
        // btype is required.
        builder.addPersistedProperty("bname", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("bicon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("btype", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("links", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shops", RealmFieldType.STRING, false, false, false);
        // bean links to another row of the same BannerBean table.
        builder.addPersistedLinkProperty("bean", RealmFieldType.OBJECT, "BannerBean");
        builder.addPersistedProperty("date", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }
}
