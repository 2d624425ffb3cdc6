/*
 * Maps a DetailBean onto one row of a Realm table. The nested column-info class resolves each
 * property's column index from the schema. The proxy's realmGet$/realmSet$ accessors read and
 * write that row through a ProxyState, which realm$injectObjectContext fills from
 * BaseRealm.objectContext. expectedObjectSchemaInfo declares fourteen persisted properties: sid as
 * the indexed primary key, two string lists and a link to SellerBean. copyOrUpdate turns any
 * DetailBean into a managed proxy, either by overwriting the row that already holds its sid or by
 * creating a row, and createDetachedCopy builds an unmanaged DetailBean back from a managed one.
 * Both take a cache keyed by source object, so a source met twice maps to one result.
 */
package app.message.db;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.daltaza.core.bean.wxy.detail.DetailBean;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DetailBeanRealmProxy extends DetailBean
    implements RealmObjectProxy, DetailBeanRealmProxyInterface {

  /**
   * Each Index field holds the column position that addColumnDetails resolved for one property
   * name. The accessors and copyOrUpdate use these numbers instead of looking columns up by name,
   * so a property added to the schema also needs a field here, a line in the constructor and a
   * line in copy().
   */
  public static final class DetailBeanColumnInfo extends ColumnInfo {
    public long sidIndex;
    public long titleIndex;
    public long subtitleIndex;
    public long shoptypeIndex;
    public long rootCategoryIdIndex;
    public long categoryIdIndex;
    public long imagesIndex;
    public long sellCountIndex;
    public long reservePriceIndex;
    public long zkFinalPriceIndex;
    public long hasSkuIndex;
    public long sellerIndex;
    public long baseinfoIndex;
    public long item_detailIndex;
    public long maxColumnIndex;

    public DetailBeanColumnInfo(OsSchemaInfo schemaInfo) {
      // The 14 matches the number of addColumnDetails calls below, one for each persisted
      // property.
      super(14, true);
      // The name looked up here must match the class name given to the OsObjectSchemaInfo.Builder
      // in the static block, or no column details can be resolved.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DetailBean");
      // Each call passes the same string as the Java field name and the column name. That holds
      // even where the index field is renamed, so reserve_price is read through reservePriceIndex
      // and has_sku through hasSkuIndex.
      this.sidIndex = addColumnDetails("sid", "sid", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
      this.shoptypeIndex = addColumnDetails("shoptype", "shoptype", objectSchemaInfo);
      this.rootCategoryIdIndex = addColumnDetails("rootCategoryId", "rootCategoryId", objectSchemaInfo);
      this.categoryIdIndex = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
      this.imagesIndex = addColumnDetails("images", "images", objectSchemaInfo);
      this.sellCountIndex = addColumnDetails("sellCount", "sellCount", objectSchemaInfo);
      this.reservePriceIndex = addColumnDetails("reserve_price", "reserve_price", objectSchemaInfo);
      this.zkFinalPriceIndex = addColumnDetails("zk_final_price", "zk_final_price", objectSchemaInfo);
      this.hasSkuIndex = addColumnDetails("has_sku", "has_sku", objectSchemaInfo);
      this.sellerIndex = addColumnDetails("seller", "seller", objectSchemaInfo);
      this.baseinfoIndex = addColumnDetails("baseinfo", "baseinfo", objectSchemaInfo);
      this.item_detailIndex = addColumnDetails("item_detail", "item_detail", objectSchemaInfo);
      // maxColumnIndex comes from the schema, not from the 14 above, and sizes every OsObjectBuilder
      // in copyOrUpdate.
      this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    public final void copy(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
      // Both casts throw ClassCastException if either argument is some other ColumnInfo subclass.
      // The method copies only indices, never row data.
      final DetailBeanRealmProxy.DetailBeanColumnInfo src = (DetailBeanRealmProxy.DetailBeanColumnInfo) rawSrc;
      final DetailBeanRealmProxy.DetailBeanColumnInfo dst = (DetailBeanRealmProxy.DetailBeanColumnInfo) rawDst;
      dst.sidIndex = src.sidIndex;
      dst.titleIndex = src.titleIndex;
      dst.subtitleIndex = src.subtitleIndex;
      dst.shoptypeIndex = src.shoptypeIndex;
      dst.rootCategoryIdIndex = src.rootCategoryIdIndex;
      dst.categoryIdIndex = src.categoryIdIndex;
      dst.imagesIndex = src.imagesIndex;
      dst.sellCountIndex = src.sellCountIndex;
      dst.reservePriceIndex = src.reservePriceIndex;
      dst.zkFinalPriceIndex = src.zkFinalPriceIndex;
      dst.hasSkuIndex = src.hasSkuIndex;
      dst.sellerIndex = src.sellerIndex;
      dst.baseinfoIndex = src.baseinfoIndex;
      dst.item_detailIndex = src.item_detailIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * them without a check, so a proxy is only usable once that injection has happened.
   */
  public DetailBeanRealmProxy.DetailBeanColumnInfo columnInfo;
  public ProxyState<DetailBean> proxyState;
  /**
   * Caches the list wrapper built by the first realmGet$images call. item_detailRealmList plays
   * the same role for item_detail, so each proxy builds each wrapper at most once.
   */
  public RealmList<String> imagesRealmList;
  public RealmList<String> item_detailRealmList;
  /**
   * Describes the table layout the proxy expects; it is built once in the static initializer below
   * and never changes afterwards.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The 14 is the capacity for persisted properties, matching the calls below. The 0 reflects
    // that no computed properties are added.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DetailBean", 14, 0);
    // sid is both primary key and indexed, and it is not marked required, so a null key is
    // allowed. That matches copyOrUpdate looking a null sid up with findFirstNull.
    builder.addPersistedProperty("sid", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("subtitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("shoptype", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("rootCategoryId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("categoryId", RealmFieldType.STRING, false, false, false);
    // The final false means the list is not required to hold non-null elements, which is why the
    // list setters can call addNull for a null entry.
    builder.addPersistedValueListProperty("images", RealmFieldType.STRING_LIST, false);
    builder.addPersistedProperty("sellCount", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("reserve_price", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("zk_final_price", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("has_sku", RealmFieldType.STRING, false, false, false);
    // seller is stored as a link to a row of the SellerBean table rather than as a copied value.
    // An unset link reads back as null in realmGet$seller.
    builder.addPersistedLinkProperty("seller", RealmFieldType.OBJECT, "SellerBean");
    builder.addPersistedProperty("baseinfo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedValueListProperty("item_detail", RealmFieldType.STRING_LIST, false);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * proxyState must already be non-null here, since it is dereferenced without a check.
   * copyOrUpdate fills BaseRealm.objectContext before each construction for that reason. Finishing
   * construction switches every setter from its construction branch to its normal branch.
   */
  public DetailBeanRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns early, so the state taken from the first context is never replaced by
    // a later one.
    if (proxyState != null) {
      return;
    }
    // The caller must fill this context just before construction; copyOrUpdate clears it again
    // right after, so reading it at any other time yields no row.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (DetailBeanRealmProxy.DetailBeanColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$sid() {
    // Each getter validates the Realm before touching the row, so a read on an unusable Realm
    // fails at this check rather than inside the row access.
    proxyState.realm.checkIfValid();
    // The column is nullable, so this returns null for a row whose title was stored as null.
    // toString relies on that case.
    return proxyState.row.getString(columnInfo.sidIndex);
  }

  @Override
  public void realmSet$sid(String value) {
    // Outside the proxyState.underConstruction branch, any call throws, even with the current value, so sid cannot
    // be changed through this setter once the row exists.
    if (proxyState.underConstruction) {
      // Primary Key
    } else {
      // The validity check runs before the exception, so on an unusable Realm the caller sees the
      // validity failure instead of the primary-key message.
      proxyState.realm.checkIfValid();
      throw new RealmException("Primary key field 'sid' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$title() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.titleIndex);
  }

  @Override
  public void realmSet$title(String value) {
    // In this branch nothing is written unless proxyState.acceptDefaultValue is set; otherwise the value goes
    // through the row's table and row index. The other String setters follow the same two-branch
    // pattern.
    if (proxyState.underConstruction) {
      // copyOrUpdate always sets acceptDefaultValue to false, so during its constructions this
      // branch returns without writing anything to the row.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.titleIndex);
    } else {
      proxyState.row.setString(columnInfo.titleIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$subtitle() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.subtitleIndex);
  }

  @Override
  public void realmSet$subtitle(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.subtitleIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.subtitleIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.subtitleIndex);
    } else {
      proxyState.row.setString(columnInfo.subtitleIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$shoptype() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.shoptypeIndex);
  }

  @Override
  public void realmSet$shoptype(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.shoptypeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.shoptypeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.shoptypeIndex);
    } else {
      proxyState.row.setString(columnInfo.shoptypeIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$rootCategoryId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.rootCategoryIdIndex);
  }

  @Override
  public void realmSet$rootCategoryId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.rootCategoryIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.rootCategoryIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.rootCategoryIdIndex);
    } else {
      proxyState.row.setString(columnInfo.rootCategoryIdIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$categoryId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.categoryIdIndex);
  }

  @Override
  public void realmSet$categoryId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.categoryIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.categoryIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.categoryIdIndex);
    } else {
      proxyState.row.setString(columnInfo.categoryIdIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> realmGet$images() {
    // Validity is checked even when the cached wrapper is returned, so a cached list is not handed
    // out from an unusable Realm.
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (imagesRealmList != null) {
      return imagesRealmList;
    } else {
      // The RealmList wraps the row's native list directly, so later reads through the cached
      // wrapper see the row's current contents rather than a snapshot.
      final OsList osList = proxyState.row.getValueList(columnInfo.imagesIndex,
          RealmFieldType.STRING_LIST);
      imagesRealmList = new RealmList<>(String.class, osList, proxyState.realm);
      return imagesRealmList;
    }
  }

  @Override
  public void realmSet$images(RealmList<String> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Fields named in proxyState.excludeFields, which realm$injectObjectContext() takes from the context's exclude list, are left
      // untouched here.
      if (proxyState.excludeFields.contains("images")) {
        return;
      }
    }
    // Unlike the String setters, the construction branch has no write of its own here. An accepted
    // value falls through to the same replace-all path used after construction.
    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getValueList(columnInfo.imagesIndex, RealmFieldType.STRING_LIST);
    // The whole list is replaced rather than merged. For example, setting ["a", null] on a stored
    // ["x", "y", "z"] clears all three and leaves ["a", null]. Passing null leaves the list empty
    // instead of storing a null list.
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String linkedObject : value) {
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString(linkedObject);
      }
    }
  }

  /**
   * Like every other String column except sid, sellCount is a nullable string, so a missing count
   * reads back as null rather than as an empty string or zero.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$sellCount() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.sellCountIndex);
  }

  @Override
  public void realmSet$sellCount(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.sellCountIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.sellCountIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.sellCountIndex);
    } else {
      proxyState.row.setString(columnInfo.sellCountIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$reserve_price() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.reservePriceIndex);
  }

  @Override
  public void realmSet$reserve_price(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.reservePriceIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.reservePriceIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.reservePriceIndex);
    } else {
      proxyState.row.setString(columnInfo.reservePriceIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$zk_final_price() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.zkFinalPriceIndex);
  }

  @Override
  public void realmSet$zk_final_price(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.zkFinalPriceIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.zkFinalPriceIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.zkFinalPriceIndex);
    } else {
      proxyState.row.setString(columnInfo.zkFinalPriceIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$has_sku() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.hasSkuIndex);
  }

  @Override
  public void realmSet$has_sku(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.hasSkuIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.hasSkuIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.hasSkuIndex);
    } else {
      proxyState.row.setString(columnInfo.hasSkuIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public SellerBean realmGet$seller() {
    // The Realm is checked before the link test, so even a null link is not reported from an
    // unusable Realm.
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.sellerIndex)) {
      return null;
    }
    // The link holds only a row index, so each call resolves it into a new SellerBean through
    // realm.get; unlike the lists, no wrapper is cached.
    return proxyState.realm.get(SellerBean.class, proxyState.row.getLink(columnInfo.sellerIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$seller(SellerBean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("seller")) {
        return;
      }
      // During construction an unmanaged SellerBean is first copied into this Realm, because a
      // link can only point at an existing row.
      if (value != null && !RealmObject.isManaged(value)) {
        // copyToRealm is defined on Realm rather than BaseRealm, hence the cast; this requires the
        // proxy to belong to a Realm instance.
        value = ((Realm) proxyState.realm).copyToRealm(value);
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.nullifyLink(columnInfo.sellerIndex);
      } else {
        proxyState.checkValidObject(value);
        // The link stores the target's row index, taken from the proxy that copyToRealm returned
        // or from the already-managed value.
        row.getTable().setLink(columnInfo.sellerIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.nullifyLink(columnInfo.sellerIndex);
      return;
    }
    // Outside construction no copy is made, so the value has to pass checkValidObject as it stands
    // before its row index is linked.
    proxyState.checkValidObject(value);
    proxyState.row.setLink(columnInfo.sellerIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$baseinfo() {
    // baseinfo follows the same nullable String pattern as title; realmSet$baseinfo below writes
    // it the same way.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.baseinfoIndex);
  }

  @Override
  public void realmSet$baseinfo(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.baseinfoIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.baseinfoIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.baseinfoIndex);
    } else {
      proxyState.row.setString(columnInfo.baseinfoIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> realmGet$item_detail() {
    // The same caching and validity rules as realmGet$images apply, using item_detailRealmList.
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (item_detailRealmList != null) {
      return item_detailRealmList;
    } else {
      final OsList osList = proxyState.row.getValueList(columnInfo.item_detailIndex,
          RealmFieldType.STRING_LIST);
      item_detailRealmList = new RealmList<>(String.class, osList, proxyState.realm);
      return item_detailRealmList;
    }
  }

  @Override
  public void realmSet$item_detail(RealmList<String> value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("item_detail")) {
        return;
      }
    }
    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getValueList(columnInfo.item_detailIndex, RealmFieldType.STRING_LIST);
    // As with images, the list is emptied first, and a null argument leaves it empty.
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String linkedObject : value) {
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString(linkedObject);
      }
    }
  }

  public static DetailBean createDetachedCopy(DetailBean realmobject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past maxDepth as well as for a null source. For example, with maxDepth 0 the
    // top object is copied at depth 0, but the seller call at depth 1 returns null, so the copy
    // has no seller.
    if (currentDepth > maxDepth || realmobject == null) {
      return null;
    }
    // The cache maps each managed source to its detached copy and the shallowest depth at which it
    // was filled, so one source met several times yields one copy.
    final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmobject);
    final DetailBean unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (DetailBean) cachedObject.object;
      } else {
        unmanagedObject = (DetailBean) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    } else {
      unmanagedObject = new DetailBean();
      // The copy is cached before its fields are filled, so a nested copy that leads back to this
      // source gets the same instance rather than recursing forever.
      cache.put(realmobject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    unmanagedObject.realmSet$sid(realmobject.realmGet$sid());
    unmanagedObject.realmSet$title(realmobject.realmGet$title());
    unmanagedObject.realmSet$subtitle(realmobject.realmGet$subtitle());
    unmanagedObject.realmSet$shoptype(realmobject.realmGet$shoptype());
    unmanagedObject.realmSet$rootCategoryId(realmobject.realmGet$rootCategoryId());
    unmanagedObject.realmSet$categoryId(realmobject.realmGet$categoryId());
    // A fresh unmanaged list receives the strings by addAll, so the detached copy holds its own
    // elements and does not follow later changes to the row.
    unmanagedObject.realmSet$images(new RealmList<String>());
    unmanagedObject.realmGet$images().addAll(realmobject.realmGet$images());
    unmanagedObject.realmSet$sellCount(realmobject.realmGet$sellCount());
    unmanagedObject.realmSet$reserve_price(realmobject.realmGet$reserve_price());
    unmanagedObject.realmSet$zk_final_price(realmobject.realmGet$zk_final_price());
    unmanagedObject.realmSet$has_sku(realmobject.realmGet$has_sku());

    // Deep copy of seller
    unmanagedObject.realmSet$seller(SellerBeanRealmProxy.createDetachedCopy(realmobject.realmGet$seller(), currentDepth + 1, maxDepth, cache));
    // Fields after seller are still copied when the seller copy returns null at the depth limit.
    unmanagedObject.realmSet$baseinfo(realmobject.realmGet$baseinfo());
    unmanagedObject.realmSet$item_detail(new RealmList<String>());
    // item_detail is copied the same way as images, into its own unmanaged list.
    unmanagedObject.realmGet$item_detail().addAll(realmobject.realmGet$item_detail());
    return unmanagedObject;
  }

  public static DetailBean copyOrUpdate(Realm realm, DetailBeanRealmProxy.DetailBeanColumnInfo columnInfo,
      DetailBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A proxy of the same Realm file on the same thread is returned unchanged. A proxy from
    // another thread throws. A proxy from a different file falls through and is copied like an
    // unmanaged object.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source already converted during this call tree is returned from the cache, so nested
    // copies reuse one managed object per source.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DetailBean) cachedRealmObject;
    }

    DetailBean realmObject = null;
    boolean canUpdate = update;
    // With update set, the row is looked up by primary key; a null sid looks up the row whose key
    // is null.
    if (canUpdate) {
      Table table = realm.schema.getTable(DetailBean.class);
      long pkColumnIndex = columnInfo.sidIndex;
      String sid = object.realmGet$sid();
      long rowIndex;
      if (sid == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, sid);
      }
      // -1 means no row holds this key, so the object is created below exactly as if update had
      // been false.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally clears the object context even if construction throws, so a stale row is not
        // left for the next proxy built on this thread.
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          List<String> excludeFields = Collections.<String>emptyList();
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          // The proxy is built on the existing row before any field is rewritten. It reads the row
          // live, so it reflects the values written by updateExistingObject.
          realmObject = new DetailBeanRealmProxy();
          // The proxy is cached before the seller is processed, so a seller copy that reaches this
          // source again resolves to this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    if (canUpdate) {
      // Overwrite the existing row with the values of the given object
      Table table = realm.schema.getTable(DetailBean.class);
      // The builder is sized from maxColumnIndex, which comes from the schema, so column indices
      // up to that value can be added to it.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      builder.addString(columnInfo.sidIndex, object.realmGet$sid());
      builder.addString(columnInfo.titleIndex, object.realmGet$title());
      builder.addString(columnInfo.subtitleIndex, object.realmGet$subtitle());
      builder.addString(columnInfo.shoptypeIndex, object.realmGet$shoptype());
      builder.addString(columnInfo.rootCategoryIdIndex, object.realmGet$rootCategoryId());
      builder.addString(columnInfo.categoryIdIndex, object.realmGet$categoryId());
      // Lists go into the builder as a whole, so the update replaces each stored list with the
      // source's contents.
      builder.addStringList(columnInfo.imagesIndex, object.realmGet$images());
      builder.addString(columnInfo.sellCountIndex, object.realmGet$sellCount());
      builder.addString(columnInfo.reservePriceIndex, object.realmGet$reserve_price());
      builder.addString(columnInfo.zkFinalPriceIndex, object.realmGet$zk_final_price());
      builder.addString(columnInfo.hasSkuIndex, object.realmGet$has_sku());

      SellerBean sellerObj = object.realmGet$seller();
      if (sellerObj == null) {
        // A null seller is written explicitly, so updating with no seller clears a link that the
        // existing row already had.
        OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.sellerIndex);
      } else {
        SellerBean cachesellerObj = (SellerBean) cache.get(sellerObj);
        if (cachesellerObj != null) {
          builder.addObject(columnInfo.sellerIndex, cachesellerObj);
        } else {
          RealmSchema schema = realm.schema;
          schema.checkColumnInfo();
          // Here the seller is always copied with update true, whereas the create path below
          // passes the caller's update flag through.
          builder.addObject(columnInfo.sellerIndex, SellerBeanRealmProxy.copyOrUpdate(realm, (SellerBeanRealmProxy.SellerBeanColumnInfo) schema.columnIndices.getColumnInfo(SellerBean.class), sellerObj, true, cache, flags));
        }
      }
      builder.addString(columnInfo.baseinfoIndex, object.realmGet$baseinfo());
      builder.addStringList(columnInfo.item_detailIndex, object.realmGet$item_detail());
      // Only fields added to the builder are written to the existing row found by its primary key.
      builder.updateExistingObject();
    } else {
      // Checks the cache again before building, so a source already present there maps to its
      // existing proxy instead of a second new row.
      RealmObjectProxy cachedNewObject = cache.get(object);
      if (cachedNewObject != null) {
        realmObject = (DetailBean) cachedNewObject;
      } else {
        Table table = realm.schema.getTable(DetailBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.sidIndex, object.realmGet$sid());
        builder.addString(columnInfo.titleIndex, object.realmGet$title());
        builder.addString(columnInfo.subtitleIndex, object.realmGet$subtitle());
        builder.addString(columnInfo.shoptypeIndex, object.realmGet$shoptype());
        builder.addString(columnInfo.rootCategoryIdIndex, object.realmGet$rootCategoryId());
        builder.addString(columnInfo.categoryIdIndex, object.realmGet$categoryId());
        builder.addStringList(columnInfo.imagesIndex, object.realmGet$images());
        builder.addString(columnInfo.sellCountIndex, object.realmGet$sellCount());
        builder.addString(columnInfo.reservePriceIndex, object.realmGet$reserve_price());
        builder.addString(columnInfo.zkFinalPriceIndex, object.realmGet$zk_final_price());
        builder.addString(columnInfo.hasSkuIndex, object.realmGet$has_sku());
        builder.addString(columnInfo.baseinfoIndex, object.realmGet$baseinfo());
        builder.addStringList(columnInfo.item_detailIndex, object.realmGet$item_detail());
        // Creates the row with every non-link value in one step, including the sid primary key.
        UncheckedRow row = builder.createNewObject();

        // Wrap the new row in a managed proxy
        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        schema.checkColumnInfo();
        ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(DetailBean.class);
        List<String> excludeFields = Collections.<String>emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = newColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        DetailBeanRealmProxy newProxy = new DetailBeanRealmProxy();
        // The context is cleared right after construction, so no other proxy can pick up this row
        // from it.
        newObjectContext.clear();
        // Caching the new proxy before linking the seller lets any nested copy that meets this
        // source reuse it instead of creating a second row.
        cache.put(object, newProxy);

        // Link the seller after the row exists
        SellerBean sellerObj = object.realmGet$seller();
        if (sellerObj != null) {
          SellerBean cachesellerObj = (SellerBean) cache.get(sellerObj);
          if (cachesellerObj != null) {
            newProxy.realmSet$seller(cachesellerObj);
          } else {
            RealmSchema sellerSchema = realm.schema;
            sellerSchema.checkColumnInfo();
            SellerBean sellerCopy = SellerBeanRealmProxy.copyOrUpdate(realm, (SellerBeanRealmProxy.SellerBeanColumnInfo) sellerSchema.columnIndices.getColumnInfo(SellerBean.class), sellerObj, update, cache, flags);
            // Construction is finished by now, so the setter takes its normal branch, which
            // accepts only a seller that passes checkValidObject; copyOrUpdate supplies one.
            newProxy.realmSet$seller(sellerCopy);
          }
        } else {
          // The new row's link is already unset, so this call only writes null to it again.
          newProxy.realmSet$seller(null);
        }
        realmObject = newProxy;
      }
    }
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object is reported without reading any column, since every getter would otherwise
    // fail its validity check.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DetailBean = proxy[");
    stringBuilder.append("{sid:");
    stringBuilder.append(realmGet$sid() != null ? realmGet$sid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subtitle:");
    stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shoptype:");
    stringBuilder.append(realmGet$shoptype() != null ? realmGet$shoptype() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rootCategoryId:");
    stringBuilder.append(realmGet$rootCategoryId() != null ? realmGet$rootCategoryId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{categoryId:");
    stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{images:");
    // Lists are shown by size only, and seller only by its type name, so the output never walks
    // into linked rows.
    stringBuilder.append("RealmList<String>[").append(realmGet$images().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sellCount:");
    stringBuilder.append(realmGet$sellCount() != null ? realmGet$sellCount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reserve_price:");
    stringBuilder.append(realmGet$reserve_price() != null ? realmGet$reserve_price() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{zk_final_price:");
    stringBuilder.append(realmGet$zk_final_price() != null ? realmGet$zk_final_price() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{has_sku:");
    stringBuilder.append(realmGet$has_sku() != null ? realmGet$has_sku() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{seller:");
    stringBuilder.append(realmGet$seller() != null ? "SellerBean" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{baseinfo:");
    stringBuilder.append(realmGet$baseinfo() != null ? realmGet$baseinfo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{item_detail:");
    stringBuilder.append("RealmList<String>[").append(realmGet$item_detail().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  public static DetailBeanRealmProxy.DetailBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Builds fresh column indices for the given schema; copy() can later move them into an
    // existing instance.
    return new DetailBeanRealmProxy.DetailBeanColumnInfo(schemaInfo);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash uses the same three values that equals compares, so equal proxies always hash
    // alike.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits by XOR of its high and low halves. For example,
    // index 5 contributes 5, while index 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which the int cast
    // turns into 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another DetailBeanRealmProxy can be equal; an unmanaged DetailBean never equals a proxy,
    // even with the same values.
    if (o == null || DetailBeanRealmProxy.class != o.getClass()) return false;

    DetailBeanRealmProxy aDetailBean = (DetailBeanRealmProxy)o;

    // Identity is Realm file, table and row, never field values, so two proxies on the same row
    // are equal even if obtained separately.
    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aDetailBean.proxyState.realm.configuration.canonicalPath;
    // The null-safe comparison treats two null paths as equal and a null against a non-null path
    // as different.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aDetailBean.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Reached only when path and table match, so equality then rests on the row index alone.
    return proxyState.row.getIndex() == aDetailBean.proxyState.row.getIndex();
  }
}
