/*
 * Implements ShopDatabase, the Room database that holds the shop tables. On first open the open
 * helper creates ten tables and two unique indexes at schema version 1. On later opens it checks
 * every table against the shape the entities expect and fails with an Expected/Found message on
 * the first mismatch. The same ten table names appear in creation, dropping, validation,
 * invalidation tracking and clearAllTables, so adding or renaming a table means changing all five.
 * Each DAO is built lazily on first request and then cached for the life of this database object.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.FactorsDao;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.FactorsDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ProductDao;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ProductDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopAddressDao;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopAddressDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCartDao;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCartDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCategoryDao;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCategoryDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductDetailsDao;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductDetailsDao_Impl;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao;
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShopDatabase_Impl extends ShopDatabase {
  /**
   * Each DAO field is volatile, so the unsynchronized null check in its accessor sees an instance
   * fully built by another thread.
   */
  private volatile ShopProductsDao _shopProductsDao;

  private volatile FactorsDao _factorsDao;

  private volatile ShopProductDetailsDao _shopProductDetailsDao;

  private volatile ShopCategoryDao _shopCategoryDao;

  private volatile ProductDao _productDao;

  private volatile ShopAddressDao _shopAddressDao;

  private volatile ShopCartDao _shopCartDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper drives table creation, migration and validation through this delegate. The 1
    // is the schema version that Room compares with the version stored in the database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Factors is keyed by the text column factorSerial instead of an integer row id.
        // paymentType, usedPointsValue and firstItemDescription are the only columns in this table
        // that accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Factors` (`factorSerial` TEXT NOT NULL, `factorFee` TEXT NOT NULL, `factorDate` TEXT NOT NULL, `factorPaymentState` INTEGER NOT NULL, `paymentType` TEXT, `usedPointsValue` TEXT, `firstItemDescription` TEXT, PRIMARY KEY(`factorSerial`))");
        // Each Product row gets an AUTOINCREMENT id. A row whose productId already exists is
        // rejected by the unique index on the next line, unless the insert uses a conflict
        // strategy such as REPLACE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tileId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `productPic` TEXT NOT NULL, `productPrice` TEXT NOT NULL, `productType` TEXT NOT NULL, `productId` TEXT NOT NULL, `percentOfPointsAllowed` INTEGER NOT NULL, `discountPercent` INTEGER NOT NULL, `productCount` INTEGER NOT NULL, `invoiceId` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Product_productId` ON `Product` (`productId`)");
        // Every ShopAddress column is NOT NULL. lat is stored as REAL, and isSelected as an
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopAddress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipientName` TEXT NOT NULL, `recipientFamily` TEXT NOT NULL, `recipientPhone` TEXT NOT NULL, `province` TEXT NOT NULL, `city` TEXT NOT NULL, `address` TEXT NOT NULL, `plaque` TEXT NOT NULL, `unit` INTEGER NOT NULL, `postCode` TEXT NOT NULL, `lat` REAL NOT NULL, `isSelected` INTEGER NOT NULL, `modify_date` TEXT NOT NULL)");
        // ShopProvinceAndCity stores a text and a city string per auto-numbered row, both
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopProvinceAndCity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `city` TEXT NOT NULL)");
        // prevKey and nextKey are the only nullable columns here. A null value is stored as NULL,
        // not as 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopCategoryRemoteKeys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `catId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER)");
        // min and max carry DEFAULT 0, and the validation step expects that default as the string
        // "0". The DDL and the expected TableInfo therefore have to change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `catId` INTEGER NOT NULL, `title` TEXT NOT NULL, `CoverName` TEXT NOT NULL, `min` INTEGER NOT NULL DEFAULT 0, `max` INTEGER NOT NULL DEFAULT 0, `attributes` TEXT NOT NULL, `child` TEXT NOT NULL, `shimmerState` INTEGER NOT NULL)");
        // ShopProducts uses ids as its primary key, and productId here has no index. Repeated
        // productIds are accepted in this table, unlike in ShopProductsRemoteKeys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopProducts` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `catId` INTEGER NOT NULL, `title` TEXT NOT NULL, `CoverName` TEXT NOT NULL, `price` REAL NOT NULL, `productType` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopProductsRemoteKeys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `catId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER)");
        // This unique index allows at most one ShopProductsRemoteKeys row per productId. Inserting
        // a second row for the same productId fails unless a conflict strategy replaces the first.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ShopProductsRemoteKeys_productId` ON `ShopProductsRemoteKeys` (`productId`)");
        // Every ShopProductDetails column is NOT NULL. basePrice is REAL, while customPrice is
        // stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopProductDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `descriptions` TEXT NOT NULL, `basePrice` REAL NOT NULL, `details` TEXT NOT NULL, `imagesGallery` TEXT NOT NULL, `customPrice` TEXT NOT NULL)");
        // ShopCart rows reference factorId and productId as plain integers; no foreign keys are
        // declared, so nothing here enforces that those ids exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopCart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `factorId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `number` INTEGER NOT NULL)");
        // room_master_table holds the schema identity hash. On open, RoomOpenHelper compares the
        // stored value with the identity hash passed to its constructor, so the string written
        // here must equal that argument.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7fd8555b4f05587ee373139d8fadd3bf')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the ten shop tables but keeps room_master_table, then tells each registered
        // callback that a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `Factors`");
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopAddress`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopProvinceAndCity`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopCategoryRemoteKeys`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopProducts`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopProductsRemoteKeys`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopProductDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopCart`");
        // The null check covers a database built with no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // onCreate callbacks run here, after RoomOpenHelper has had createAllTables build the
        // tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned and the invalidation tracker initialised before the callbacks run.
        // A callback that queries through this database then finds both in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are removed before a migration runs. This schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the open file, table by table in a fixed order, returning on the first mismatch.
      // A false result makes Room reject the database. Column arguments are name, SQL type, NOT
      // NULL flag, position in the primary key (0 when not part of it), default value, and the
      // origin marker.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFactors = new HashMap<String, TableInfo.Column>(7);
        // factorSerial has primary key position 1, matching PRIMARY KEY(`factorSerial`) in the
        // DDL.
        _columnsFactors.put("factorSerial", new TableInfo.Column("factorSerial", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactors.put("factorFee", new TableInfo.Column("factorFee", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactors.put("factorDate", new TableInfo.Column("factorDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactors.put("factorPaymentState", new TableInfo.Column("factorPaymentState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactors.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactors.put("usedPointsValue", new TableInfo.Column("usedPointsValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactors.put("firstItemDescription", new TableInfo.Column("firstItemDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign key and index sets are empty, so an extra index found on Factors in
        // the file would count as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFactors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFactors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFactors = new TableInfo("Factors", _columnsFactors, _foreignKeysFactors, _indicesFactors);
        final TableInfo _existingFactors = TableInfo.read(_db, "Factors");
        if (! _infoFactors.equals(_existingFactors)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions side by side.
          return new RoomOpenHelper.ValidationResult(false, "Factors(ir.brabenix.zhivar.mvvm.data.models.local.shop.Factors).\n"
                  + " Expected:\n" + _infoFactors + "\n"
                  + " Found:\n" + _existingFactors);
        }
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(11);
        // id has primary key position 1, while the nine other numeric and text columns are NOT
        // NULL with position 0.
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("tileId", new TableInfo.Column("tileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("productPic", new TableInfo.Column("productPic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("productPrice", new TableInfo.Column("productPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("productType", new TableInfo.Column("productType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("percentOfPointsAllowed", new TableInfo.Column("percentOfPointsAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("discountPercent", new TableInfo.Column("discountPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("productCount", new TableInfo.Column("productCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("invoiceId", new TableInfo.Column("invoiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(1);
        // The unique productId index belongs to the expected shape, so the file must contain it,
        // with the same name and ascending order, for validation to pass.
        _indicesProduct.add(new TableInfo.Index("index_Product_productId", true, Arrays.asList("productId"), Arrays.asList("ASC")));
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        if (! _infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "Product(ir.brabenix.zhivar.mvvm.data.models.local.shop.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsShopAddress = new HashMap<String, TableInfo.Column>(13);
        // ShopAddress maps to an entity class under a remote response package, as the message
        // below shows.
        _columnsShopAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("recipientName", new TableInfo.Column("recipientName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("recipientFamily", new TableInfo.Column("recipientFamily", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("recipientPhone", new TableInfo.Column("recipientPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("province", new TableInfo.Column("province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("plaque", new TableInfo.Column("plaque", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("postCode", new TableInfo.Column("postCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Columns are kept in a map, so their order need not match the DDL. modify_date and
        // isSelected appear here in the opposite order from CREATE TABLE and still compare equal.
        _columnsShopAddress.put("modify_date", new TableInfo.Column("modify_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopAddress.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopAddress = new TableInfo("ShopAddress", _columnsShopAddress, _foreignKeysShopAddress, _indicesShopAddress);
        final TableInfo _existingShopAddress = TableInfo.read(_db, "ShopAddress");
        if (! _infoShopAddress.equals(_existingShopAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopAddress(ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddress).\n"
                  + " Expected:\n" + _infoShopAddress + "\n"
                  + " Found:\n" + _existingShopAddress);
        }
        final HashMap<String, TableInfo.Column> _columnsShopProvinceAndCity = new HashMap<String, TableInfo.Column>(3);
        // All three columns are NOT NULL, matching the DDL.
        _columnsShopProvinceAndCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProvinceAndCity.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProvinceAndCity.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopProvinceAndCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopProvinceAndCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopProvinceAndCity = new TableInfo("ShopProvinceAndCity", _columnsShopProvinceAndCity, _foreignKeysShopProvinceAndCity, _indicesShopProvinceAndCity);
        final TableInfo _existingShopProvinceAndCity = TableInfo.read(_db, "ShopProvinceAndCity");
        if (! _infoShopProvinceAndCity.equals(_existingShopProvinceAndCity)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopProvinceAndCity(ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddressProvince).\n"
                  + " Expected:\n" + _infoShopProvinceAndCity + "\n"
                  + " Found:\n" + _existingShopProvinceAndCity);
        }
        final HashMap<String, TableInfo.Column> _columnsShopCategoryRemoteKeys = new HashMap<String, TableInfo.Column>(4);
        _columnsShopCategoryRemoteKeys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategoryRemoteKeys.put("catId", new TableInfo.Column("catId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here matches the nullable prevKey and nextKey columns in the DDL.
        _columnsShopCategoryRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategoryRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopCategoryRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopCategoryRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopCategoryRemoteKeys = new TableInfo("ShopCategoryRemoteKeys", _columnsShopCategoryRemoteKeys, _foreignKeysShopCategoryRemoteKeys, _indicesShopCategoryRemoteKeys);
        final TableInfo _existingShopCategoryRemoteKeys = TableInfo.read(_db, "ShopCategoryRemoteKeys");
        if (! _infoShopCategoryRemoteKeys.equals(_existingShopCategoryRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopCategoryRemoteKeys(ir.brabenix.zhivar.mvvm.data.models.db.shop.category.ShopCategoryRemoteKeys).\n"
                  + " Expected:\n" + _infoShopCategoryRemoteKeys + "\n"
                  + " Found:\n" + _existingShopCategoryRemoteKeys);
        }
        final HashMap<String, TableInfo.Column> _columnsShopCategory = new HashMap<String, TableInfo.Column>(9);
        // Nine columns are checked, two of them with defaults.
        _columnsShopCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategory.put("catId", new TableInfo.Column("catId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategory.put("CoverName", new TableInfo.Column("CoverName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "0" mirrors DEFAULT 0 in the DDL. A default that differs between the two
        // fails validation.
        _columnsShopCategory.put("min", new TableInfo.Column("min", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategory.put("max", new TableInfo.Column("max", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategory.put("attributes", new TableInfo.Column("attributes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategory.put("child", new TableInfo.Column("child", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategory.put("shimmerState", new TableInfo.Column("shimmerState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopCategory = new TableInfo("ShopCategory", _columnsShopCategory, _foreignKeysShopCategory, _indicesShopCategory);
        final TableInfo _existingShopCategory = TableInfo.read(_db, "ShopCategory");
        if (! _infoShopCategory.equals(_existingShopCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopCategory(ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategory).\n"
                  + " Expected:\n" + _infoShopCategory + "\n"
                  + " Found:\n" + _existingShopCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsShopProducts = new HashMap<String, TableInfo.Column>(7);
        // The primary key column of ShopProducts is named ids, not id.
        _columnsShopProducts.put("ids", new TableInfo.Column("ids", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProducts.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProducts.put("catId", new TableInfo.Column("catId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProducts.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProducts.put("CoverName", new TableInfo.Column("CoverName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProducts.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProducts.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopProducts = new TableInfo("ShopProducts", _columnsShopProducts, _foreignKeysShopProducts, _indicesShopProducts);
        final TableInfo _existingShopProducts = TableInfo.read(_db, "ShopProducts");
        if (! _infoShopProducts.equals(_existingShopProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopProducts(ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProducts).\n"
                  + " Expected:\n" + _infoShopProducts + "\n"
                  + " Found:\n" + _existingShopProducts);
        }
        final HashMap<String, TableInfo.Column> _columnsShopProductsRemoteKeys = new HashMap<String, TableInfo.Column>(5);
        _columnsShopProductsRemoteKeys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductsRemoteKeys.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductsRemoteKeys.put("catId", new TableInfo.Column("catId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductsRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductsRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopProductsRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopProductsRemoteKeys = new HashSet<TableInfo.Index>(1);
        // Like the Product index, this unique index must exist on productId in ascending order.
        _indicesShopProductsRemoteKeys.add(new TableInfo.Index("index_ShopProductsRemoteKeys_productId", true, Arrays.asList("productId"), Arrays.asList("ASC")));
        final TableInfo _infoShopProductsRemoteKeys = new TableInfo("ShopProductsRemoteKeys", _columnsShopProductsRemoteKeys, _foreignKeysShopProductsRemoteKeys, _indicesShopProductsRemoteKeys);
        final TableInfo _existingShopProductsRemoteKeys = TableInfo.read(_db, "ShopProductsRemoteKeys");
        if (! _infoShopProductsRemoteKeys.equals(_existingShopProductsRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopProductsRemoteKeys(ir.brabenix.zhivar.mvvm.data.models.db.shop.products.ShopProductsRemoteKeys).\n"
                  + " Expected:\n" + _infoShopProductsRemoteKeys + "\n"
                  + " Found:\n" + _existingShopProductsRemoteKeys);
        }
        final HashMap<String, TableInfo.Column> _columnsShopProductDetails = new HashMap<String, TableInfo.Column>(7);
        // The three TEXT columns and REAL basePrice are all NOT NULL.
        _columnsShopProductDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductDetails.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductDetails.put("descriptions", new TableInfo.Column("descriptions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductDetails.put("basePrice", new TableInfo.Column("basePrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductDetails.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductDetails.put("imagesGallery", new TableInfo.Column("imagesGallery", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopProductDetails.put("customPrice", new TableInfo.Column("customPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopProductDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopProductDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopProductDetails = new TableInfo("ShopProductDetails", _columnsShopProductDetails, _foreignKeysShopProductDetails, _indicesShopProductDetails);
        final TableInfo _existingShopProductDetails = TableInfo.read(_db, "ShopProductDetails");
        if (! _infoShopProductDetails.equals(_existingShopProductDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopProductDetails(ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetails).\n"
                  + " Expected:\n" + _infoShopProductDetails + "\n"
                  + " Found:\n" + _existingShopProductDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsShopCart = new HashMap<String, TableInfo.Column>(4);
        // ShopCart is the last table checked.
        _columnsShopCart.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("factorId", new TableInfo.Column("factorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopCart = new TableInfo("ShopCart", _columnsShopCart, _foreignKeysShopCart, _indicesShopCart);
        final TableInfo _existingShopCart = TableInfo.read(_db, "ShopCart");
        if (! _infoShopCart.equals(_existingShopCart)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopCart(ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart.ShopCart).\n"
                  + " Expected:\n" + _infoShopCart + "\n"
                  + " Found:\n" + _existingShopCart);
        }
        // All ten tables matched, so the database is accepted.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7fd8555b4f05587ee373139d8fadd3bf", "7dda438c80b133b3e9e15b63641a9108");
    // Hands this database's context, file name and the RoomOpenHelper callback to the SQLite open
    // helper factory from the configuration. The resulting helper is what getOpenHelper later
    // returns.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so both maps are empty and only the ten
    // named tables are observed. A change to any of them notifies the observable queries that read
    // it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Factors","Product","ShopAddress","ShopProvinceAndCity","ShopCategoryRemoteKeys","ShopCategory","ShopProducts","ShopProductsRemoteKeys","ShopProductDetails","ShopCart");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread rejects a main-thread call unless the database was built to allow
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes run in one transaction, so if any throws, none take effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Factors`");
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `ShopAddress`");
      _db.execSQL("DELETE FROM `ShopProvinceAndCity`");
      _db.execSQL("DELETE FROM `ShopCategoryRemoteKeys`");
      _db.execSQL("DELETE FROM `ShopCategory`");
      _db.execSQL("DELETE FROM `ShopProducts`");
      _db.execSQL("DELETE FROM `ShopProductsRemoteKeys`");
      _db.execSQL("DELETE FROM `ShopProductDetails`");
      _db.execSQL("DELETE FROM `ShopCart`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the changes into the main
      // database file. VACUUM is skipped while the caller still holds an outer transaction,
      // because SQLite does not allow VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so Room
    // can check that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ShopProductsDao.class, ShopProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FactorsDao.class, FactorsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopProductDetailsDao.class, ShopProductDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopCategoryDao.class, ShopCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopAddressDao.class, ShopAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopCartDao.class, ShopCartDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty, so no auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared.
    return Arrays.asList();
  }

  /**
   * Uses double-checked locking. The fast path returns the cached DAO without a lock, and the
   * synchronized block checks again so that two threads racing on first use build a single
   * ShopProductsDao_Impl.
   */
  @Override
  public ShopProductsDao shopProductsDao() {
    if (_shopProductsDao != null) {
      return _shopProductsDao;
    } else {
      synchronized(this) {
        if(_shopProductsDao == null) {
          _shopProductsDao = new ShopProductsDao_Impl(this);
        }
        return _shopProductsDao;
      }
    }
  }

  /**
   * Follows the same lazy, locked construction as shopProductsDao, locking on this database
   * object.
   */
  @Override
  public FactorsDao factorsDao() {
    if (_factorsDao != null) {
      return _factorsDao;
    } else {
      synchronized(this) {
        if(_factorsDao == null) {
          _factorsDao = new FactorsDao_Impl(this);
        }
        return _factorsDao;
      }
    }
  }

  /**
   * Builds the ShopProductDetailsDao_Impl once and reuses it on later calls.
   */
  @Override
  public ShopProductDetailsDao shopProductDetailsDao() {
    if (_shopProductDetailsDao != null) {
      return _shopProductDetailsDao;
    } else {
      synchronized(this) {
        if(_shopProductDetailsDao == null) {
          _shopProductDetailsDao = new ShopProductDetailsDao_Impl(this);
        }
        return _shopProductDetailsDao;
      }
    }
  }

  /**
   * Builds the ShopCategoryDao_Impl once, under the same lock as the other accessors.
   */
  @Override
  public ShopCategoryDao shopCategoryDao() {
    if (_shopCategoryDao != null) {
      return _shopCategoryDao;
    } else {
      synchronized(this) {
        if(_shopCategoryDao == null) {
          _shopCategoryDao = new ShopCategoryDao_Impl(this);
        }
        return _shopCategoryDao;
      }
    }
  }

  /**
   * Builds the ProductDao_Impl once and reuses it on later calls.
   */
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * Builds the ShopAddressDao_Impl once and reuses it on later calls.
   */
  @Override
  public ShopAddressDao shopAddressDao() {
    if (_shopAddressDao != null) {
      return _shopAddressDao;
    } else {
      synchronized(this) {
        if(_shopAddressDao == null) {
          _shopAddressDao = new ShopAddressDao_Impl(this);
        }
        return _shopAddressDao;
      }
    }
  }

  /**
   * Builds the ShopCartDao_Impl once and reuses it on later calls.
   */
  @Override
  public ShopCartDao shopCartDao() {
    if (_shopCartDao != null) {
      return _shopCartDao;
    } else {
      synchronized(this) {
        if(_shopCartDao == null) {
          _shopCartDao = new ShopCartDao_Impl(this);
        }
        return _shopCartDao;
      }
    }
  }
}
