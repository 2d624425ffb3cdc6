package app.message.db;

import app.message.db.internal.ColumnInfo;
import app.message.db.internal.RealmObjectProxy;
import app.message.db.internal.Row;

import com.daltaza.core.bean.wxy.detail.DetailBean;
import com.daltaza.core.bean.wxy.detail.SellerBean;

import io.realm.RealmFieldType;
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

public class DetailBeanProxy extends DetailBean
    implements RealmObjectProxy, ItemDetailRealmInterface {

  /**
   * Column indexes for the DetailBean table, resolved by property name from the schema. Every
   * index field here must also be copied in copy(), or a copied ColumnInfo keeps stale indexes.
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
    public long columnCount;

    public DetailBeanColumnInfo(OsSchemaInfo schemaInfo) {
      // 14 is the number of properties registered below and in the static schema block; these
      // counts must change together when a field is added.
      super(14, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DetailBean");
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
      // columnCount comes from the schema, not from the 14 above, and sizes every OsObjectBuilder
      // in copyOrUpdate.
      this.columnCount = objectSchemaInfo.a();
    }

    @Override
    public final void copy(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
      final DetailBeanProxy.DetailBeanColumnInfo src = (DetailBeanProxy.DetailBeanColumnInfo) rawSrc;
      final DetailBeanProxy.DetailBeanColumnInfo dst = (DetailBeanProxy.DetailBeanColumnInfo) rawDst;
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
      dst.columnCount = src.columnCount;
    }
  }

  public DetailBeanProxy.DetailBeanColumnInfo columnInfo;
  public ProxyState<DetailBean> proxyState;
  public RealmList<String> imagesRealmList;
  public RealmList<String> item_detailRealmList;
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // Property names here must match the strings passed to addColumnDetails and the names checked
    // in the list and seller setters.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DetailBean", 14, 0);
    // sid is the primary key: copyOrUpdate looks rows up by this column, and realmSet$sid refuses
    // changes.
    builder.a("sid", RealmFieldType.STRING, true, true, false);
    builder.a("title", RealmFieldType.STRING, false, false, false);
    builder.a("subtitle", RealmFieldType.STRING, false, false, false);
    builder.a("shoptype", RealmFieldType.STRING, false, false, false);
    builder.a("rootCategoryId", RealmFieldType.STRING, false, false, false);
    builder.a("categoryId", RealmFieldType.STRING, false, false, false);
    builder.a("images", RealmFieldType.STRING_LIST, false);
    builder.a("sellCount", RealmFieldType.STRING, false, false, false);
    builder.a("reserve_price", RealmFieldType.STRING, false, false, false);
    builder.a("zk_final_price", RealmFieldType.STRING, false, false, false);
    builder.a("has_sku", RealmFieldType.STRING, false, false, false);
    // seller links to the SellerBean table, so that class must be in the same schema.
    builder.a("seller", RealmFieldType.OBJECT, "SellerBean");
    builder.a("baseinfo", RealmFieldType.STRING, false, false, false);
    builder.a("item_detail", RealmFieldType.STRING_LIST, false);
    expectedObjectSchemaInfo = builder.a();
  }

  public DetailBeanProxy() {
    proxyState.b();
  }

  @Override
  public void g() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.c.get();
    this.columnInfo = (DetailBeanProxy.DetailBeanColumnInfo) context.c;
    this.proxyState = new ProxyState<>(this);
    proxyState.f = context.a;
    proxyState.d = context.b;
    proxyState.g = context.d;
    proxyState.h = context.e;
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$sid() {
    proxyState.f.b();
    return proxyState.d.n(columnInfo.sidIndex);
  }

  @Override
  public void realmSet$sid(String value) {
    // Outside the proxyState.c branch, any call throws, even with the current value, so sid cannot
    // be changed through this setter once the row exists.
    if (proxyState.c) {
      // Primary Key
    } else {
      proxyState.f.b();
      throw new RealmException("Primary key field 'sid' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$title() {
    proxyState.f.b();
    return proxyState.d.n(columnInfo.titleIndex);
  }

  @Override
  public void realmSet$title(String value) {
    // In this branch nothing is written unless proxyState.g is set; otherwise the value goes
    // through the row's table and row index. The other String setters follow the same two-branch
    // pattern.
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      final Row row = proxyState.d;
      if (value == null) {
        row.a().a(columnInfo.titleIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.titleIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f.b();
    // A null value clears the column instead of storing a string, which the nullable String
    // columns allow.
    if (value == null) {
      proxyState.d.i(columnInfo.titleIndex);
    } else {
      proxyState.d.setString(columnInfo.titleIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$subtitle() {
    proxyState.f.b();
    return proxyState.d.n(columnInfo.subtitleIndex);
  }

  @Override
  public void realmSet$subtitle(String value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      final Row row = proxyState.d;
      if (value == null) {
        row.a().a(columnInfo.subtitleIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.subtitleIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f.b();
    if (value == null) {
      proxyState.d.i(columnInfo.subtitleIndex);
    } else {
      proxyState.d.setString(columnInfo.subtitleIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$shoptype() {
    proxyState.f.b();
    return proxyState.d.n(columnInfo.shoptypeIndex);
  }

  @Override
  public void realmSet$shoptype(String value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      final Row row = proxyState.d;
      if (value == null) {
        row.a().a(columnInfo.shoptypeIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.shoptypeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f.b();
    if (value == null) {
      proxyState.d.i(columnInfo.shoptypeIndex);
    } else {
      proxyState.d.setString(columnInfo.shoptypeIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$rootCategoryId() {
    proxyState.f.b();
    return proxyState.d.n(columnInfo.rootCategoryIdIndex);
  }

  @Override
  public void realmSet$rootCategoryId(String value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      final Row row = proxyState.d;
      if (value == null) {
        row.a().a(columnInfo.rootCategoryIdIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.rootCategoryIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f.b();
    if (value == null) {
      proxyState.d.i(columnInfo.rootCategoryIdIndex);
    } else {
      proxyState.d.setString(columnInfo.rootCategoryIdIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$categoryId() {
    proxyState.f.b();
    return proxyState.d.n(columnInfo.categoryIdIndex);
  }

  @Override
  public void realmSet$categoryId(String value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      final Row row = proxyState.d;
      if (value == null) {
        row.a().a(columnInfo.categoryIdIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.categoryIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f.b();
    if (value == null) {
      proxyState.d.i(columnInfo.categoryIdIndex);
    } else {
      proxyState.d.setString(columnInfo.categoryIdIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> realmGet$images() {
    proxyState.f.b();
    // use the cached value if available
    if (imagesRealmList != null) {
      return imagesRealmList;
    } else {
      final OsList osList = proxyState.d.a(columnInfo.imagesIndex,
          RealmFieldType.STRING_LIST);
      imagesRealmList = new RealmList<>(String.class, osList, proxyState.f);
      return imagesRealmList;
    }
  }

  @Override
  public void realmSet$images(RealmList<String> value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      // Fields named in proxyState.h, which g() takes from the context's exclude list, are left
      // untouched here.
      if (proxyState.h.contains("images")) {
        return;
      }
    }
    proxyState.f.b();
    OsList osList = proxyState.d.a(columnInfo.imagesIndex, RealmFieldType.STRING_LIST);
    // The stored list is cleared before appending, so this replaces the contents; a null argument
    // leaves the list empty rather than clearing the link.
    osList.c();
    if (value == null) {
      return;
    }
    for (String linkedObject : value) {
      // Null elements are kept as null entries, so the stored list has the same size and order as
      // the argument.
      if (linkedObject == null) {
        osList.a();
      } else {
        osList.a(linkedObject);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$sellCount() {
    proxyState.f.b();
    return proxyState.d.n(columnInfo.sellCountIndex);
  }

  @Override
  public void realmSet$sellCount(String value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      final Row row = proxyState.d;
      if (value == null) {
        row.a().a(columnInfo.sellCountIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.sellCountIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f.b();
    if (value == null) {
      proxyState.d.i(columnInfo.sellCountIndex);
    } else {
      proxyState.d.setString(columnInfo.sellCountIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$reserve_price() {
    proxyState.f.b();
    return proxyState.d.n(columnInfo.reservePriceIndex);
  }

  @Override
  public void realmSet$reserve_price(String value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      final Row row = proxyState.d;
      if (value == null) {
        row.a().a(columnInfo.reservePriceIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.reservePriceIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f.b();
    if (value == null) {
      proxyState.d.i(columnInfo.reservePriceIndex);
    } else {
      proxyState.d.setString(columnInfo.reservePriceIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$zk_final_price() {
    proxyState.f.b();
    return proxyState.d.n(columnInfo.zkFinalPriceIndex);
  }

  @Override
  public void realmSet$zk_final_price(String value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      final Row row = proxyState.d;
      if (value == null) {
        row.a().a(columnInfo.zkFinalPriceIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.zkFinalPriceIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f.b();
    if (value == null) {
      proxyState.d.i(columnInfo.zkFinalPriceIndex);
    } else {
      proxyState.d.setString(columnInfo.zkFinalPriceIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$has_sku() {
    proxyState.f.b();
    return proxyState.d.n(columnInfo.hasSkuIndex);
  }

  @Override
  public void realmSet$has_sku(String value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      final Row row = proxyState.d;
      if (value == null) {
        row.a().a(columnInfo.hasSkuIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.hasSkuIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f.b();
    if (value == null) {
      proxyState.d.i(columnInfo.hasSkuIndex);
    } else {
      proxyState.d.setString(columnInfo.hasSkuIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public SellerBean realmGet$seller() {
    proxyState.f.b();
    // An unset link reads as null instead of a SellerBean.
    if (proxyState.d.h(columnInfo.sellerIndex)) {
      return null;
    }
    return proxyState.f.a(SellerBean.class, proxyState.d.l(columnInfo.sellerIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$seller(SellerBean value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      // A seller field named in the exclude list is not linked in this branch.
      if (proxyState.h.contains("seller")) {
        return;
      }
      // Only an object that belongs to a Realm has a row to link to; the cast to RealmObjectProxy
      // below needs such an object, so an unmanaged seller is first passed to the owning Realm.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.f).a(value);
      }
      final Row row = proxyState.d;
      if (value == null) {
        row.g(columnInfo.sellerIndex);
      } else {
        proxyState.a(value);
        row.a().a(columnInfo.sellerIndex, row.getIndex(), ((RealmObjectProxy) value).j().d.getIndex(), true);
      }
      return;
    }
    proxyState.f.b();
    // Null removes the link; the SellerBean row it pointed to is not deleted.
    if (value == null) {
      proxyState.d.g(columnInfo.sellerIndex);
      return;
    }
    proxyState.a(value);
    proxyState.d.a(columnInfo.sellerIndex, ((RealmObjectProxy) value).j().d.getIndex());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$baseinfo() {
    proxyState.f.b();
    return proxyState.d.n(columnInfo.baseinfoIndex);
  }

  @Override
  public void realmSet$baseinfo(String value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      final Row row = proxyState.d;
      if (value == null) {
        row.a().a(columnInfo.baseinfoIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.baseinfoIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.f.b();
    if (value == null) {
      proxyState.d.i(columnInfo.baseinfoIndex);
    } else {
      proxyState.d.setString(columnInfo.baseinfoIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> realmGet$item_detail() {
    proxyState.f.b();
    // use the cached value if available
    if (item_detailRealmList != null) {
      return item_detailRealmList;
    } else {
      final OsList osList = proxyState.d.a(columnInfo.item_detailIndex,
          RealmFieldType.STRING_LIST);
      item_detailRealmList = new RealmList<>(String.class, osList, proxyState.f);
      return item_detailRealmList;
    }
  }

  @Override
  public void realmSet$item_detail(RealmList<String> value) {
    if (proxyState.c) {
      if (!proxyState.g) {
        return;
      }
      // Same exclusion and replace-all rules as realmSet$images.
      if (proxyState.h.contains("item_detail")) {
        return;
      }
    }
    proxyState.f.b();
    OsList osList = proxyState.d.a(columnInfo.item_detailIndex, RealmFieldType.STRING_LIST);
    osList.c();
    if (value == null) {
      return;
    }
    for (String linkedObject : value) {
      if (linkedObject == null) {
        osList.a();
      } else {
        osList.a(linkedObject);
      }
    }
  }

  /**
   * Builds an unmanaged DetailBean from a managed one. Returns null when realmobject is null or
   * currentDepth exceeds maxDepth; the same cache map must be passed down so shared and cyclic
   * links map to one copy.
   */
  public static DetailBean createDetachedCopy(DetailBean realmobject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmobject == null) {
      return null;
    }
    final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmobject);
    final DetailBean unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (DetailBean) cachedObject.b;
      } else {
        unmanagedObject = (DetailBean) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    } else {
      unmanagedObject = new DetailBean();
      // Cached before its fields are copied, so a cycle back through seller returns this same copy
      // instead of recursing.
      cache.put(realmobject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    unmanagedObject.realmSet$sid(realmobject.realmGet$sid());
    unmanagedObject.realmSet$title(realmobject.realmGet$title());
    unmanagedObject.realmSet$subtitle(realmobject.realmGet$subtitle());
    unmanagedObject.realmSet$shoptype(realmobject.realmGet$shoptype());
    unmanagedObject.realmSet$rootCategoryId(realmobject.realmGet$rootCategoryId());
    unmanagedObject.realmSet$categoryId(realmobject.realmGet$categoryId());
    // A fresh RealmList is filled element by element, so the detached copy does not share the
    // managed list.
    unmanagedObject.realmSet$images(new RealmList<String>());
    unmanagedObject.realmGet$images().addAll(realmobject.realmGet$images());
    unmanagedObject.realmSet$sellCount(realmobject.realmGet$sellCount());
    unmanagedObject.realmSet$reserve_price(realmobject.realmGet$reserve_price());
    unmanagedObject.realmSet$zk_final_price(realmobject.realmGet$zk_final_price());
    unmanagedObject.realmSet$has_sku(realmobject.realmGet$has_sku());

    // Deep copy of seller
    unmanagedObject.realmSet$seller(SellerBeanRealmProxy.createDetachedCopy(realmobject.realmGet$seller(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$baseinfo(realmobject.realmGet$baseinfo());
    unmanagedObject.realmSet$item_detail(new RealmList<String>());
    unmanagedObject.realmGet$item_detail().addAll(realmobject.realmGet$item_detail());
    return unmanagedObject;
  }

  /**
   * Copies object into realm, or overwrites the row with the same sid when update is true and that
   * row exists. Objects already in this Realm are returned unchanged; the cache maps source
   * objects to their managed copies for this whole call tree.
   */
  public static DetailBean copyOrUpdate(Realm realm, DetailBeanProxy.DetailBeanColumnInfo columnInfo,
      DetailBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.j().f != null) {
        BaseRealm otherRealm = proxy.j().f;
        // Managed objects from a Realm opened on another thread are rejected rather than copied.
        if (otherRealm.d_4 != realm.d_4) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same Realm path means the object is already stored here, so no copy is made.
        if (otherRealm.e_4.f.equals(realm.e_4.f)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.c.get();
    // An object already handled earlier in this call tree is returned as-is, which also ends
    // cycles.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DetailBean) cachedRealmObject;
    }

    DetailBean realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.l_2.b(DetailBean.class);
      long pkColumnIndex = columnInfo.sidIndex;
      String sid = object.realmGet$sid();
      long rowIndex;
      // A null sid is looked up through a separate branch instead of being passed as a string.
      if (sid == null) {
        rowIndex = table.a(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, sid);
      }
      // -1 means no row has this sid, so the code falls through to inserting a new row even though
      // update was requested.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The context is filled only for the proxy constructor; the finally block resets it even
        // if construction throws.
        try {
          UncheckedRow row = table.f(rowIndex);
          List<String> excludeFields = Collections.<String>emptyList();
          objectContext.a = realm;
          objectContext.b = row;
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = excludeFields;
          realmObject = new DetailBeanProxy();
          // Cached before the seller is copied, so a seller that links back to this object finds
          // this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    if (canUpdate) {
      // Overwrite the existing row with the values of the given object
      Table table = realm.l_2.b(DetailBean.class);
      // Every column is written from object, so in this path nulls and empty lists in object
      // overwrite existing values.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnCount, flags);
      builder.a(columnInfo.sidIndex, object.realmGet$sid());
      builder.a(columnInfo.titleIndex, object.realmGet$title());
      builder.a(columnInfo.subtitleIndex, object.realmGet$subtitle());
      builder.a(columnInfo.shoptypeIndex, object.realmGet$shoptype());
      builder.a(columnInfo.rootCategoryIdIndex, object.realmGet$rootCategoryId());
      builder.a(columnInfo.categoryIdIndex, object.realmGet$categoryId());
      builder.b(columnInfo.imagesIndex, object.realmGet$images());
      builder.a(columnInfo.sellCountIndex, object.realmGet$sellCount());
      builder.a(columnInfo.reservePriceIndex, object.realmGet$reserve_price());
      builder.a(columnInfo.zkFinalPriceIndex, object.realmGet$zk_final_price());
      builder.a(columnInfo.hasSkuIndex, object.realmGet$has_sku());

      SellerBean sellerObj = object.realmGet$seller();
      if (sellerObj == null) {
        OsObjectBuilder.nativeAddNull(builder.d, columnInfo.sellerIndex);
      } else {
        SellerBean cachesellerObj = (SellerBean) cache.get(sellerObj);
        if (cachesellerObj != null) {
          builder.a(columnInfo.sellerIndex, cachesellerObj);
        } else {
          RealmSchema schema = realm.l_2;
          schema.a();
          // In this path the seller is always copied with update set to true, regardless of the
          // caller's flag.
          builder.a(columnInfo.sellerIndex, SellerBeanRealmProxy.copyOrUpdate(realm, (SellerBeanRealmProxy.SellerBeanColumnInfo) schema.f.a(SellerBean.class), sellerObj, true, cache, flags));
        }
      }
      builder.a(columnInfo.baseinfoIndex, object.realmGet$baseinfo());
      builder.b(columnInfo.item_detailIndex, object.realmGet$item_detail());
      builder.b();
    } else {
      RealmObjectProxy cachedNewObject = cache.get(object);
      if (cachedNewObject != null) {
        realmObject = (DetailBean) cachedNewObject;
      } else {
        Table table = realm.l_2.b(DetailBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.columnCount, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.sidIndex, object.realmGet$sid());
        builder.a(columnInfo.titleIndex, object.realmGet$title());
        builder.a(columnInfo.subtitleIndex, object.realmGet$subtitle());
        builder.a(columnInfo.shoptypeIndex, object.realmGet$shoptype());
        builder.a(columnInfo.rootCategoryIdIndex, object.realmGet$rootCategoryId());
        builder.a(columnInfo.categoryIdIndex, object.realmGet$categoryId());
        builder.b(columnInfo.imagesIndex, object.realmGet$images());
        builder.a(columnInfo.sellCountIndex, object.realmGet$sellCount());
        builder.a(columnInfo.reservePriceIndex, object.realmGet$reserve_price());
        builder.a(columnInfo.zkFinalPriceIndex, object.realmGet$zk_final_price());
        builder.a(columnInfo.hasSkuIndex, object.realmGet$has_sku());
        builder.a(columnInfo.baseinfoIndex, object.realmGet$baseinfo());
        builder.b(columnInfo.item_detailIndex, object.realmGet$item_detail());
        UncheckedRow row = builder.a();

        // Wrap the new row in a managed proxy
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.c.get();
        RealmSchema schema = realm.c();
        schema.a();
        ColumnInfo newColumnInfo = schema.f.a(DetailBean.class);
        List<String> excludeFields = Collections.<String>emptyList();
        newObjectContext.a = realm;
        newObjectContext.b = row;
        newObjectContext.c = newColumnInfo;
        newObjectContext.d = false;
        newObjectContext.e = excludeFields;
        DetailBeanProxy newProxy = new DetailBeanProxy();
        newObjectContext.a();
        // Cached before the seller is copied, so a cycle through seller resolves to this new proxy
        // instead of inserting a second row.
        cache.put(object, newProxy);

        // Link the seller after the row exists
        SellerBean sellerObj = object.realmGet$seller();
        if (sellerObj != null) {
          SellerBean cachesellerObj = (SellerBean) cache.get(sellerObj);
          if (cachesellerObj != null) {
            newProxy.realmSet$seller(cachesellerObj);
          } else {
            RealmSchema sellerSchema = realm.l_2;
            sellerSchema.a();
            // Passes the caller's update flag, so an existing seller can be updated even though
            // this DetailBean row was newly inserted.
            SellerBean sellerCopy = SellerBeanRealmProxy.copyOrUpdate(realm, (SellerBeanRealmProxy.SellerBeanColumnInfo) sellerSchema.f.a(SellerBean.class), sellerObj, update, cache, flags);
            newProxy.realmSet$seller(sellerCopy);
          }
        } else {
          // Clears the seller link when the source object has none.
          newProxy.realmSet$seller(null);
        }
        realmObject = newProxy;
      }
    }
    return realmObject;
  }

  @Override
  public String toString() {
    // Once the object is no longer valid, reading fields would fail, so a fixed text is returned
    // instead.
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

  public static DetailBeanProxy.DetailBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DetailBeanProxy.DetailBeanColumnInfo(schemaInfo);
  }

  @Override
  public ProxyState<?> j() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.f.e_4.f;
    String tableName = proxyState.d.a().d();
    long rowIndex = proxyState.d.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another DetailBeanProxy can be equal; an unmanaged DetailBean never equals a proxy,
    // even with the same values.
    if (o == null || DetailBeanProxy.class != o.getClass()) return false;

    DetailBeanProxy aDetailBean = (DetailBeanProxy)o;

    String path = proxyState.f.e_4.f;
    String otherPath = aDetailBean.proxyState.f.e_4.f;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d.a().d();
    String otherTableName = aDetailBean.proxyState.d.a().d();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Equal means the same row in the same table of the same Realm file, not equal field contents.
    return proxyState.d.getIndex() == aDetailBean.proxyState.d.getIndex();
  }
}
