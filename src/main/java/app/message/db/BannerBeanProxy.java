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

/**
 * Database-backed BannerBean whose getters and setters read and write one row of the BannerBean
 * table instead of plain fields.
 */
public class BannerBeanProxy extends BannerBean
implements RealmObjectProxy, BannerBeanRealmProxyInterface
{
    /**
     * Column indices for the seven BannerBean columns, resolved by name against the live schema.
     */
    public static final class BannerBeanColumnInfo extends ColumnInfo
    {

        public long beanIndex;
        public long biconIndex;
        public long bnameIndex;
        public long btypeIndex;
        public long dateIndex;
        public long linksIndex;
        public long maxColumnIndex;
        public long shopsIndex;

        @Override
        public final void copy(ColumnInfo columninfo, ColumnInfo columninfo1)
        {
            BannerBeanColumnInfo source = (BannerBeanColumnInfo)columninfo;
            BannerBeanColumnInfo target = (BannerBeanColumnInfo)columninfo1;
            target.bnameIndex = source.bnameIndex;
            target.biconIndex = source.biconIndex;
            target.btypeIndex = source.btypeIndex;
            target.linksIndex = source.linksIndex;
            target.shopsIndex = source.shopsIndex;
            target.beanIndex = source.beanIndex;
            target.dateIndex = source.dateIndex;
            // maxColumnIndex is copied as well, since object builders use it to size their column
            // buffer.
            target.maxColumnIndex = source.maxColumnIndex;
        }

        public BannerBeanColumnInfo(OsSchemaInfo osschemainfo)
        {
            // The count of 7 must match the number of columns added below.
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


    public static final OsObjectSchemaInfo schemaInfo;
    public BannerBeanColumnInfo columnInfo;
    public ProxyState<BannerBean> proxyState;

    public BannerBeanProxy()
    {
        // Setters called after this point write straight to the row instead of following the
        // construction rules.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies an unmanaged BannerBean into the realm, or with flag set updates the row whose bname
     * matches. The map records each source already copied, so shared or cyclic links resolve to
     * one row.
     */
    public static BannerBean copyOrUpdate(Realm realm, BannerBeanColumnInfo bannerbeancolumninfo, BannerBean bannerbean, boolean flag, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set)
    {
        if (bannerbean instanceof RealmObjectProxy)
        {
            RealmObjectProxy proxy = (RealmObjectProxy)bannerbean;
            if (proxy.realmGet$proxyState().realm != null)
            {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Managed objects from another thread are refused before anything is written.
                if (otherRealm.threadId != realm.threadId)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by this same realm file is returned as is, with no
                // copy made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
                {
                    return bannerbean;
                }
            }
        }
        BaseRealm.RealmObjectContext realmobjectcontext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // A source already copied in this call returns its existing proxy, which stops cycles
        // through the bean link.
        RealmObjectProxy cachedProxy = map.get(bannerbean);
        if (cachedProxy != null)
        {
            return (BannerBean)cachedProxy;
        }
        BannerBean linkedCopy = null;
        BannerBean result;
        boolean update;
        if (flag)
        {
            Table table = realm.schema.getTable(BannerBean.class);
            long l = bannerbeancolumninfo.bnameIndex;
            String s = bannerbean.realmGet$bname();
            long l2;
            // A null primary key is matched against the row whose bname is null.
            if (s == null)
            {
                l2 = table.findFirstNull(l);
            } else
            {
                l2 = table.findFirstString(l, s);
            }
            // No matching row means there is nothing to update, so the object is created as new
            // instead.
            if (l2 == -1L)
            {
                result = null;
                update = false;
            } else
            {
                try
                {
                    UncheckedRow row = table.getUncheckedRow(l2);
                    List<String> excludeFields = Collections.emptyList();
                    // The new proxy picks its realm, row and column info up from this thread-local
                    // context. The finally clears it so the values cannot leak into a later
                    // construction even if construction throws.
                    realmobjectcontext.realm = realm;
                    realmobjectcontext.row = row;
                    realmobjectcontext.columnInfo = bannerbeancolumninfo;
                    realmobjectcontext.acceptDefaultValue = false;
                    realmobjectcontext.excludeFields = excludeFields;
                    result = new BannerBeanProxy();
                    map.put(bannerbean, (RealmObjectProxy)result);
                }
                finally
                {
                    realmobjectcontext.clear();
                }
                update = flag;
            }
        } else
        {
            update = flag;
            result = null;
        }
        if (update)
        {
            Table table = realm.schema.getTable(BannerBean.class);
            OsObjectBuilder osobjectbuilder = new OsObjectBuilder(table, bannerbeancolumninfo.maxColumnIndex, set);
            osobjectbuilder.addString(bannerbeancolumninfo.bnameIndex, bannerbean.realmGet$bname());
            osobjectbuilder.addString(bannerbeancolumninfo.biconIndex, bannerbean.realmGet$bicon());
            // Writes every column of the matched row. Fields left null on the source overwrite the
            // stored values with null.
            osobjectbuilder.addInteger(bannerbeancolumninfo.btypeIndex, Integer.valueOf(bannerbean.realmGet$btype()));
            osobjectbuilder.addString(bannerbeancolumninfo.linksIndex, bannerbean.realmGet$links());
            osobjectbuilder.addString(bannerbeancolumninfo.shopsIndex, bannerbean.realmGet$shops());
            BannerBean linked = bannerbean.realmGet$bean();
            if (linked == null)
            {
                long l1 = bannerbeancolumninfo.beanIndex;
                // A null source link clears the stored link.
                OsObjectBuilder.nativeAddNull(osobjectbuilder.builderPtr, l1);
            } else
            {
                BannerBean bannerbean2 = (BannerBean)map.get(linked);
                if (bannerbean2 != null)
                {
                    osobjectbuilder.addObject(bannerbeancolumninfo.beanIndex, bannerbean2);
                } else
                {
                    long l3 = bannerbeancolumninfo.beanIndex;
                    RealmSchema schema = realm.schema;
                    schema.checkColumnInfo();
                    // Linked objects are always copied in update mode here, whatever flag the
                    // caller passed.
                    osobjectbuilder.addObject(l3, copyOrUpdate(realm, (BannerBeanColumnInfo)schema.columnIndices.getColumnInfo(BannerBean.class), linked, true, map, set));
                }
            }
            osobjectbuilder.addString(bannerbeancolumninfo.dateIndex, bannerbean.realmGet$date());
            // The builder writes every column in one step to the row found by the primary key.
            osobjectbuilder.updateExistingObject();
        } else
        {
            RealmObjectProxy existing = map.get(bannerbean);
            if (existing != null)
            {
                result = (BannerBean)existing;
            } else
            {
                Table table1 = realm.schema.getTable(BannerBean.class);
                OsObjectBuilder osobjectbuilder = new OsObjectBuilder(table1, bannerbeancolumninfo.maxColumnIndex, set);
                osobjectbuilder.addString(bannerbeancolumninfo.bnameIndex, bannerbean.realmGet$bname());
                osobjectbuilder.addString(bannerbeancolumninfo.biconIndex, bannerbean.realmGet$bicon());
                osobjectbuilder.addInteger(bannerbeancolumninfo.btypeIndex, Integer.valueOf(bannerbean.realmGet$btype()));
                osobjectbuilder.addString(bannerbeancolumninfo.linksIndex, bannerbean.realmGet$links());
                osobjectbuilder.addString(bannerbeancolumninfo.shopsIndex, bannerbean.realmGet$shops());
                osobjectbuilder.addString(bannerbeancolumninfo.dateIndex, bannerbean.realmGet$date());
                // Scalar columns are written when the row is created. The link is set only after
                // the proxy exists, because it may point back at this object.
                UncheckedRow row = osobjectbuilder.createNewObject();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
                RealmSchema schema = realm.getSchema();
                schema.checkColumnInfo();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(BannerBean.class);
                List<String> excludeFields = Collections.emptyList();
                newContext.realm = realm;
                newContext.row = row;
                newContext.columnInfo = newColumnInfo;
                newContext.acceptDefaultValue = false;
                newContext.excludeFields = excludeFields;
                BannerBeanProxy proxy = new BannerBeanProxy();
                // Cleared straight after construction so the context does not apply to the
                // recursive copy below.
                newContext.clear();
                // Registered before following the link, so a link that leads back to this source
                // reuses this proxy instead of recursing forever.
                map.put(bannerbean, proxy);
                BannerBean linked = bannerbean.realmGet$bean();
                if (linked != null)
                {
                    BannerBean bannerbean1 = (BannerBean)map.get(linked);
                    if (bannerbean1 != null)
                    {
                        proxy.realmSet$bean(bannerbean1);
                    } else
                    {
                        RealmSchema linkedSchema = realm.schema;
                        linkedSchema.checkColumnInfo();
                        linkedCopy = copyOrUpdate(realm, (BannerBeanColumnInfo)linkedSchema.columnIndices.getColumnInfo(BannerBean.class), linked, flag, map, set);
                        proxy.realmSet$bean(linkedCopy);
                    }
                } else
                {
                    proxy.realmSet$bean(linkedCopy);
                }
                result = proxy;
            }
        }
        return result;
    }

    /**
     * Builds an unmanaged copy down to depth j, where i is the current depth. Links deeper than j
     * become null. Example: with j = 1, the root at depth 0 gets its bean at depth 1, but that
     * bean's own link would be depth 2 and is left null.
     */
    public static BannerBean createDetachedCopy(BannerBean bannerbean, int i, int j, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map)
    {
        if (i > j || bannerbean == null)
        {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedata = map.get(bannerbean);
        BannerBean copy;
        if (cachedata == null)
        {
            copy = new BannerBean();
            // Each source maps to a single copy, so shared and cyclic links keep their shape in
            // the detached graph.
            map.put(bannerbean, new RealmObjectProxy.CacheData<RealmModel>(i, copy));
        } else
        if (i >= cachedata.minDepth)
        {
            // Already copied at this depth or a shallower one, so its links already reach at least
            // as deep.
            return (BannerBean)cachedata.object;
        } else
        {
            copy = (BannerBean)cachedata.object;
            // Now reached at a shallower depth, so the fields are filled again and the link can go
            // one level further.
            cachedata.minDepth = i;
        }
        copy.realmSet$bname(bannerbean.realmGet$bname());
        copy.realmSet$bicon(bannerbean.realmGet$bicon());
        copy.realmSet$btype(bannerbean.realmGet$btype());
        copy.realmSet$links(bannerbean.realmGet$links());
        copy.realmSet$shops(bannerbean.realmGet$shops());
        copy.realmSet$bean(createDetachedCopy(bannerbean.realmGet$bean(), i + 1, j, map));
        copy.realmSet$date(bannerbean.realmGet$date());
        return copy;
    }

    public static BannerBeanColumnInfo createColumnInfo(OsSchemaInfo osschemainfo)
    {
        return new BannerBeanColumnInfo(osschemainfo);
    }

    /**
     * Two proxies are equal when they point at the same row index in the same table of the same
     * realm file. Field values are not compared.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (obj == null || BannerBeanProxy.class != obj.getClass())
            {
                return false;
            }
            BannerBeanProxy other = (BannerBeanProxy)obj;
            String s = proxyState.realm.configuration.canonicalPath;
            String s1 = other.proxyState.realm.configuration.canonicalPath;
            if (s != null ? !s.equals(s1) : s1 != null)
            {
                return false;
            }
            s = proxyState.row.getTable().getName();
            s1 = other.proxyState.row.getTable().getName();
            if (s != null ? !s.equals(s1) : s1 != null)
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
     * Runs at most once. Later calls keep the state taken from the first context.
     */
    @Override
    public void realm$injectObjectContext()
    {
        if (proxyState != null)
        {
            return;
        } else
        {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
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
     * Hashes the same three parts equals compares, starting from 17 * 31 = 527. Example: path and
     * table hashes of 0 and row index 5 give (527 * 31 + 0) * 31 + 5 = 506452.
     */
    @Override
    public int hashCode()
    {
        String path = proxyState.realm.configuration.canonicalPath;
        String s = proxyState.row.getTable().getName();
        long l = proxyState.row.getIndex();
        int i;
        if (path != null)
        {
            i = path.hashCode();
        } else
        {
            i = 0;
        }
        int k;
        if (s != null)
        {
            k = s.hashCode();
        } else
        {
            k = 0;
        }
        // The row index is folded to int by XOR-ing its upper 32 bits into its lower 32.
        return (((i + 527) * 31 + k) * 31 + (int)(l ^ l >>> 32));
    }

    @Override
    public BannerBean realmGet$bean()
    {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.beanIndex))
        {
            return null;
        } else
        {
            // Each call builds a fresh proxy for the linked row.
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
        // The column holds a long that is cast down to int, so larger stored values wrap.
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
    public void realmSet$bean(BannerBean bannerbean)
    {
        if (proxyState.underConstruction)
        {
            // While under construction, values are written only if default values are accepted,
            // and listed excluded fields are skipped.
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            if (proxyState.excludeFields.contains("bean"))
            {
                return;
            }
            if (bannerbean != null && !RealmObject.isManaged(bannerbean))
            {
                // An unmanaged object is copied into the realm first, because a link can only
                // point at a stored row.
                bannerbean = (BannerBean)((Realm)proxyState.realm).copyToRealm(bannerbean);
            }
            Row row = proxyState.row;
            if (bannerbean == null)
            {
                row.nullifyLink(columnInfo.beanIndex);
                return;
            }
            proxyState.checkValidObject(bannerbean);
            // The final true marks the write as a default value.
            row.getTable().setLink(columnInfo.beanIndex, row.getIndex(), ((RealmObjectProxy)bannerbean).realmGet$proxyState().row.getIndex(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (bannerbean == null)
        {
            proxyState.row.nullifyLink(columnInfo.beanIndex);
            return;
        }
        // The linked object must belong to this realm, or the check fails.
        proxyState.checkValidObject(bannerbean);
        proxyState.row.setLink(columnInfo.beanIndex, ((RealmObjectProxy)bannerbean).realmGet$proxyState().row.getIndex());
    }

    @Override
    public void realmSet$bicon(String s)
    {
        if (proxyState.underConstruction)
        {
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            Row row = proxyState.row;
            if (s == null)
            {
                // Construction-time writes go through the table with the default-value flag set.
                row.getTable().setNull(columnInfo.biconIndex, row.getIndex(), true);
                return;
            } else
            {
                row.getTable().setString(columnInfo.biconIndex, row.getIndex(), s, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (s == null)
        {
            proxyState.row.setNull(columnInfo.biconIndex);
            return;
        } else
        {
            proxyState.row.setString(columnInfo.biconIndex, s);
            return;
        }
    }

    @Override
    public void realmSet$bname(String s)
    {
        // The primary key may only be set while the object is being constructed.
        if (!proxyState.underConstruction)
        {
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'bname' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$btype(int i)
    {
        if (proxyState.underConstruction)
        {
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            Row row = proxyState.row;
            // btype is required, so there is no null branch.
            row.getTable().setLong(columnInfo.btypeIndex, row.getIndex(), i, true);
            return;
        } else
        {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.btypeIndex, i);
            return;
        }
    }

    @Override
    public void realmSet$date(String s)
    {
        if (proxyState.underConstruction)
        {
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            Row row = proxyState.row;
            if (s == null)
            {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            } else
            {
                row.getTable().setString(columnInfo.dateIndex, row.getIndex(), s, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (s == null)
        {
            proxyState.row.setNull(columnInfo.dateIndex);
            return;
        } else
        {
            proxyState.row.setString(columnInfo.dateIndex, s);
            return;
        }
    }

    @Override
    public void realmSet$links(String s)
    {
        if (proxyState.underConstruction)
        {
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            Row row = proxyState.row;
            if (s == null)
            {
                row.getTable().setNull(columnInfo.linksIndex, row.getIndex(), true);
                return;
            } else
            {
                row.getTable().setString(columnInfo.linksIndex, row.getIndex(), s, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (s == null)
        {
            proxyState.row.setNull(columnInfo.linksIndex);
            return;
        } else
        {
            proxyState.row.setString(columnInfo.linksIndex, s);
            return;
        }
    }

    @Override
    public void realmSet$shops(String s)
    {
        if (proxyState.underConstruction)
        {
            if (!proxyState.acceptDefaultValue)
            {
                return;
            }
            Row row = proxyState.row;
            if (s == null)
            {
                row.getTable().setNull(columnInfo.shopsIndex, row.getIndex(), true);
                return;
            } else
            {
                row.getTable().setString(columnInfo.shopsIndex, row.getIndex(), s, true);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (s == null)
        {
            proxyState.row.setNull(columnInfo.shopsIndex);
            return;
        } else
        {
            proxyState.row.setString(columnInfo.shopsIndex, s);
            return;
        }
    }

    @Override
    public String toString()
    {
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
            BannerBean bannerbean = realmGet$bean();
            // The linked bean is shown only by type name, which keeps a self-referencing link from
            // recursing.
            StringHelper.appendFour(stringbuilder, bannerbean != null ? "BannerBean" : "null", "}", ",", "{date:");
            stringbuilder.append(realmGet$date() == null ? "null" : realmGet$date());
            stringbuilder.append("}");
            stringbuilder.append("]");
            return stringbuilder.toString();
        }
    }

    static 
    {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BannerBean", 7, 0);
        // Arguments after the type mark the column as primary key, indexed, and required. bname is
        // the indexed primary key and may be null.
        builder.addPersistedProperty("bname", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("bicon", RealmFieldType.STRING, false, false, false);
        // btype is the only required column, so it cannot hold null.
        builder.addPersistedProperty("btype", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("links", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shops", RealmFieldType.STRING, false, false, false);
        // The link points back at BannerBean itself, which allows chains and cycles of banners.
        builder.addPersistedLinkProperty("bean", RealmFieldType.OBJECT, "BannerBean");
        builder.addPersistedProperty("date", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }
}
