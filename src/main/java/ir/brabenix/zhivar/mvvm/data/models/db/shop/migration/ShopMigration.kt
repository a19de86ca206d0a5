/*
 * Defines the Room migrations that bring older databases up to the shop schema, each creating its
 * tables with raw SQL. Room runs migrate when it opens a database stored at a migration's start
 * version and needs its end version, so the column names, types and nullability here must match
 * what the entity classes expect. Most statements use IF NOT EXISTS, so a table already present is
 * left as it is, rows included.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds the Factors table keyed by the text factorSerial; fee and date are kept as text
        // too.
        database.execSQL("CREATE TABLE IF NOT EXISTS Factors(factorSerial TEXT PRIMARY KEY  NOT NULL,factorFee TEXT NOT NULL,factorDate TEXT NOT NULL,factorPaymentState INTEGER NOT NULL)")
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dropping first means any rows held in Product are lost in this step.
        database.execSQL("DROP TABLE IF EXISTS Product")
        database.execSQL("CREATE TABLE IF NOT EXISTS Product(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,tileId INTEGER NOT NULL,productName TEXT NOT NULL,productPic TEXT NOT NULL,productPrice TEXT NOT NULL,productType TEXT NOT NULL,productId TEXT NOT NULL,percentOfPointsAllowed INTEGER NOT NULL,discountPercent INTEGER NOT NULL,productCount INTEGER NOT NULL,invoiceId INTEGER NOT NULL)")
        // Needs no IF NOT EXISTS, since dropping Product above also dropped its indexes; a second
        // row with the same productId then conflicts on insert.
        database.execSQL("CREATE UNIQUE INDEX index_Product_productId ON Product (productId)")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // min and max default to 0, so inserts that omit them still satisfy NOT NULL; attributes
        // and child may be null.
        database.execSQL("CREATE TABLE IF NOT EXISTS ShopCategory(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,catId INTEGER NOT NULL,title TEXT NOT NULL,CoverName TEXT NOT NULL,min LONG NOT NULL DEFAULT 0,max LONG NOT NULL DEFAULT 0,attributes TEXT,child TEXT)")
        // prevKey and nextKey are nullable, and keys are grouped by catId.
        database.execSQL("CREATE TABLE IF NOT EXISTS ShopCategoryRemoteKeys(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,catId INTEGER NOT NULL ,prevKey INTEGER ,nextKey INTEGER)")

        // The primary key column here is ids, and productId is a plain column without a unique
        // index, so one product can appear in several rows.
        database.execSQL("CREATE TABLE IF NOT EXISTS ShopProducts(ids INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,productId INTEGER NOT NULL,catId INTEGER NOT NULL,title TEXT NOT NULL,CoverName TEXT NOT NULL,price Double NOT NULL,productType INTEGER NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS ShopProductsRemoteKeys(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,catId INTEGER NOT NULL ,prevKey INTEGER ,nextKey INTEGER)")

        // Only title and basePrice are required; the other detail columns may be null.
        database.execSQL("CREATE TABLE IF NOT EXISTS ShopProductDetails(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,title TEXT NOT NULL,descriptions TEXT ,basePrice Double NOT NULL,details TEXT,imagesGallery TEXT,customPrice TEXT)")

        // Cart rows need factorId, productId and number; nothing here stops two rows for one
        // productId.
        database.execSQL("CREATE TABLE IF NOT EXISTS ShopCart(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,factorId INTEGER NOT NULL,productId INTEGER NOT NULL,number INTEGER NOT NULL)")

        // lat and long are the only nullable address columns; isSelected is a required flag.
        database.execSQL("CREATE TABLE IF NOT EXISTS ShopAddress(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,recipientName TEXT NOT NULL,recipientFamily TEXT NOT NULL,recipientPhone TEXT NOT NULL,province TEXT NOT NULL,city TEXT NOT NULL,address TEXT NOT NULL,plaque TEXT NOT NULL,unit INTEGER NOT NULL,postCode TEXT NOT NULL,lat Double,long Double,isSelected boolean NOT NULL)")

        // Both the province text and city columns are nullable.
        database.execSQL("CREATE TABLE IF NOT EXISTS ShopProvinceAndCity(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,text TEXT,city TEXT)")

    }
}

/**
 * Declares the same start and end versions, 3 and 4, as MIGRATION_3_4 and runs the same
 * statements.
 */
val MIGRATION_3_6 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS ShopCategory(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,catId INTEGER NOT NULL,title TEXT NOT NULL,CoverName TEXT NOT NULL,min LONG NOT NULL DEFAULT 0,max LONG NOT NULL DEFAULT 0,attributes TEXT,child TEXT)")
        database.execSQL("CREATE TABLE IF NOT EXISTS ShopCategoryRemoteKeys(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,catId INTEGER NOT NULL ,prevKey INTEGER ,nextKey INTEGER)")

        database.execSQL("CREATE TABLE IF NOT EXISTS ShopProducts(ids INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,productId INTEGER NOT NULL,catId INTEGER NOT NULL,title TEXT NOT NULL,CoverName TEXT NOT NULL,price Double NOT NULL,productType INTEGER NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS ShopProductsRemoteKeys(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,catId INTEGER NOT NULL ,prevKey INTEGER ,nextKey INTEGER)")

        database.execSQL("CREATE TABLE IF NOT EXISTS ShopProductDetails(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,title TEXT NOT NULL,descriptions TEXT ,basePrice Double NOT NULL,details TEXT,imagesGallery TEXT,customPrice TEXT)")

        database.execSQL("CREATE TABLE IF NOT EXISTS ShopCart(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,factorId INTEGER NOT NULL,productId INTEGER NOT NULL,number INTEGER NOT NULL)")

        database.execSQL("CREATE TABLE IF NOT EXISTS ShopAddress(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,recipientName TEXT NOT NULL,recipientFamily TEXT NOT NULL,recipientPhone TEXT NOT NULL,province TEXT NOT NULL,city TEXT NOT NULL,address TEXT NOT NULL,plaque TEXT NOT NULL,unit INTEGER NOT NULL,postCode TEXT NOT NULL,lat Double,long Double,isSelected boolean NOT NULL)")

        database.execSQL("CREATE TABLE IF NOT EXISTS ShopProvinceAndCity(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,text TEXT,city TEXT)")

    }
}
