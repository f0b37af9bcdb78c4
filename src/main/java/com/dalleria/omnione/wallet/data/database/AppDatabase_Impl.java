/*
 * Implements the app's Room database: it creates the schema in a new file, checks an existing
 * file's tables against expected column definitions, and hands out data-access objects that run
 * queries against it. createOpenHelper builds a RoomOpenHelper delegate, and the SQLite
 * open-helper factory from the configuration wraps it, so the delegate's callbacks run when the
 * file is created, opened or validated. onOpen stores the connection in mDatabase and starts the
 * invalidation tracker that createInvalidationTracker built from its list of table names, which
 * lets observers hear about changes. clearAllTables empties the data in one transaction and
 * refuses to run on the main thread. The eleven DAO accessors create their objects lazily, share
 * one lock on this instance, and cache each result in a volatile field.
 */
package com.dalleria.omnione.wallet.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalleria.omnione.wallet.data.database.dao.CapacityVcBasicInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.CapacityVcBasicInfoDao_Impl;
import com.dalleria.omnione.wallet.data.database.dao.CredentialOfferDao;
import com.dalleria.omnione.wallet.data.database.dao.CredentialOfferDao_Impl;
import com.dalleria.omnione.wallet.data.database.dao.FaceAccessTempTokenInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.FaceAccessTempTokenInfoDao_Impl;
import com.dalleria.omnione.wallet.data.database.dao.FaceRegisterTempTokenInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.FaceRegisterTempTokenInfoDao_Impl;
import com.dalleria.omnione.wallet.data.database.dao.FaceRegisterTokenInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.FaceRegisterTokenInfoDao_Impl;
import com.dalleria.omnione.wallet.data.database.dao.IdentityVcBasicInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.IdentityVcBasicInfoDao_Impl;
import com.dalleria.omnione.wallet.data.database.dao.KeyManageInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.KeyManageInfoDao_Impl;
import com.dalleria.omnione.wallet.data.database.dao.UserPrivacyInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.UserPrivacyInfoDao_Impl;
import com.dalleria.omnione.wallet.data.database.dao.WalletTempTokenDao;
import com.dalleria.omnione.wallet.data.database.dao.WalletTempTokenDao_Impl;
import com.dalleria.omnione.wallet.data.database.dao.WalletTokenBasicInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.WalletTokenBasicInfoDao_Impl;
import com.dalleria.omnione.wallet.data.database.dao.WalletTokenTempInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.WalletTokenTempInfoDao_Impl;
import com.dalleria.omnione.wallet.data.http.request.RequestUpdateDidDoc;
import com.dalleria.omnione.wallet.data.model.wallet.TempToken;
import com.dalleria.omnione.wallet.data.model.wallet.WalletToken;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database that Room instantiates for AppDatabase; the rest of the app reaches storage
 * only through the abstract DAO accessors overridden below.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field stays null until its accessor first runs. The fields are volatile so that a
     * thread reading one outside the lock sees either null or a fully constructed DAO, never a
     * half-built one.
     */
    private volatile CapacityVcBasicInfoDao _capacityVcBasicInfoDao;

    private volatile CredentialOfferDao _credentialOfferDao;

    private volatile FaceAccessTempTokenInfoDao _faceAccessTempTokenInfoDao;

    private volatile FaceRegisterTempTokenInfoDao _faceRegisterTempTokenInfoDao;

    private volatile FaceRegisterTokenInfoDao _faceRegisterTokenInfoDao;

    private volatile IdentityVcBasicInfoDao _identityVcBasicInfoDao;

    private volatile KeyManageInfoDao _keyManageInfoDao;

    private volatile UserPrivacyInfoDao _userPrivacyInfoDao;

    private volatile WalletTempTokenDao _walletTempTokenDao;

    private volatile WalletTokenBasicInfoDao _walletTokenBasicInfoDao;

    private volatile WalletTokenTempInfoDao _walletTokenTempInfoDao;

    /**
     * Called by RoomDatabase during initialisation to build the helper that opens the file; the
     * helper it returns is what getOpenHelper hands back later, for example in clearAllTables.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The Delegate's argument is the schema version, 1. The two strings after the delegate are
        // the identity hashes that RoomOpenHelper writes when it creates the file and compares on
        // each later open to detect a schema that differs from this one.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Room calls this only when the file has no schema yet, before onCreate. The thirteen
            // statements run in the order listed on the connection it passes in; each one's SQL
            // text comes from the decode helpers rather than from literals.
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                db.execSQL(TempToken.decodeText(""));
                db.execSQL(RequestUpdateDidDoc.decodeString(""));
                db.execSQL(TempToken.decodeText(""));
                db.execSQL(RequestUpdateDidDoc.decodeString(""));
                db.execSQL(TempToken.decodeText(""));
                db.execSQL(RequestUpdateDidDoc.decodeString(""));
                db.execSQL(TempToken.decodeText(""));
                db.execSQL(RequestUpdateDidDoc.decodeString(""));
                db.execSQL(TempToken.decodeText(""));
                db.execSQL(RequestUpdateDidDoc.decodeString(""));
                db.execSQL(TempToken.decodeText(""));
                db.execSQL(RequestUpdateDidDoc.decodeString(""));
                db.execSQL(TempToken.decodeText(""));
            }

            // Room calls this when it discards an old schema instead of migrating it, and then
            // calls createAllTables. A table added to createAllTables needs a matching statement
            // here, or its old copy survives the rebuild.
            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Eleven statements run in sequence on the given connection; their SQL text is
                // also produced by the decode helpers.
                db.execSQL(RequestUpdateDidDoc.decodeString(""));
                db.execSQL(TempToken.decodeText(""));
                db.execSQL(RequestUpdateDidDoc.decodeString(""));
                db.execSQL(TempToken.decodeText(""));
                db.execSQL(RequestUpdateDidDoc.decodeString(""));
                db.execSQL(TempToken.decodeText(""));
                db.execSQL(RequestUpdateDidDoc.decodeString(""));
                db.execSQL(TempToken.decodeText(""));
                db.execSQL(RequestUpdateDidDoc.decodeString(""));
                db.execSQL(TempToken.decodeText(""));
                db.execSQL(RequestUpdateDidDoc.decodeString(""));
            }

            // Runs after createAllTables has built a brand-new file, so callbacks registered on
            // the builder can seed data into tables that already exist.
            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // mCallbacks is null when no callbacks were added on the builder, so the guard
                // skips the loop instead of throwing.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Runs on every open, after creation or validation, so each step below can rely on the
            // schema being in place.
            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase is assigned before the tracker starts and before user callbacks run,
                // so anything they call through RoomDatabase already finds the open connection.
                mDatabase = db;
                // Sets up the invalidation tracker's bookkeeping on this connection; without it,
                // observers of the tables named in createInvalidationTracker would not be told
                // about writes.
                internalInitInvalidationTracker(db);
                // User onOpen callbacks run last, when the database and its tracker are both
                // ready.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Checks every table's stored schema against the expected one
            @Override
            protected void validateMigration(final SupportSQLiteDatabase db) {
                // First table: the capacity 5 matches the five columns entered below.
                final HashMap<String, TableInfo.Column> _columnsFirst = new HashMap<String, TableInfo.Column>(5);
                // TableInfo.Column takes the column name, its declared type, whether it is NOT
                // NULL, and its position in the primary key, where 0 means the column is not part
                // of the key and 1 marks the first key column.
                _columnsFirst.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), true, 0));
                _columnsFirst.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), false, 0));
                // This is the only column with key position 1, so the table has a single-column
                // primary key, and that column is also declared NOT NULL.
                _columnsFirst.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), true, 1));
                _columnsFirst.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), false, 0));
                _columnsFirst.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), false, 0));
                // Both sets are empty, so the expected table declares no foreign keys and no
                // indices. A stored table that has any of them will not compare equal.
                final HashSet<TableInfo.ForeignKey> _foreignKeysFirst = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFirst = new HashSet<TableInfo.Index>(0);
                // The expected table pairs its name with the column map; the name given here and
                // the one read back on the next line must refer to the same table, because the
                // comparison includes the name.
                final TableInfo _infoFirst = new TableInfo(RequestUpdateDidDoc.decodeString(""), _columnsFirst, _foreignKeysFirst, _indicesFirst);
                // TableInfo.read queries the open database for the columns, foreign keys and
                // indices actually stored under that table name, which produces a TableInfo of the
                // same shape as the expected one.
                final TableInfo _existingFirst = TableInfo.read(db, TempToken.decodeText(""));
                // Any difference in name, column type, NOT NULL flag or key position makes equals
                // false, so a file written by a different schema is rejected before any DAO can
                // use it.
                if (!_infoFirst.equals(_existingFirst)) {
                    // The exception text joins a prefix, the expected table, a separator and the
                    // table that was found, so a log shows both sides of the mismatch; throwing
                    // here aborts the open.
                    throw new IllegalStateException(RequestUpdateDidDoc.decodeString("") + _infoFirst + TempToken.decodeText("") + _existingFirst);
                }
                // Second table: six columns, and only the first one entered is part of the primary
                // key, at position 1, and NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsSecond = new HashMap<String, TableInfo.Column>(6);
                _columnsSecond.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), true, 1));
                _columnsSecond.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), false, 0));
                _columnsSecond.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), false, 0));
                _columnsSecond.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), false, 0));
                _columnsSecond.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), false, 0));
                _columnsSecond.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), false, 0));
                // As with the first table, there are no foreign keys or indices to match.
                final HashSet<TableInfo.ForeignKey> _foreignKeysSecond = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSecond = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSecond = new TableInfo(RequestUpdateDidDoc.decodeString(""), _columnsSecond, _foreignKeysSecond, _indicesSecond);
                final TableInfo _existingSecond = TableInfo.read(db, TempToken.decodeText(""));
                if (!_infoSecond.equals(_existingSecond)) {
                    throw new IllegalStateException(RequestUpdateDidDoc.decodeString("") + _infoSecond + TempToken.decodeText("") + _existingSecond);
                }
                // Third table: five columns. The first two entered are NOT NULL, and only the
                // second holds key position 1.
                final HashMap<String, TableInfo.Column> _columnsThird = new HashMap<String, TableInfo.Column>(5);
                _columnsThird.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), true, 0));
                _columnsThird.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), true, 1));
                _columnsThird.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), false, 0));
                _columnsThird.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), false, 0));
                _columnsThird.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysThird = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesThird = new HashSet<TableInfo.Index>(0);
                // For this and the next tables the expected name and the lookup name come from the
                // two decode helpers in the opposite order to the first two tables; the rule that
                // both name the same table still holds.
                final TableInfo _infoThird = new TableInfo(TempToken.decodeText(""), _columnsThird, _foreignKeysThird, _indicesThird);
                final TableInfo _existingThird = TableInfo.read(db, RequestUpdateDidDoc.decodeString(""));
                if (!_infoThird.equals(_existingThird)) {
                    throw new IllegalStateException(TempToken.decodeText("") + _infoThird + RequestUpdateDidDoc.decodeString("") + _existingThird);
                }
                // Fourth table: eight columns, six of them NOT NULL, with a single key column, the
                // fifth one entered.
                final HashMap<String, TableInfo.Column> _columnsFourth = new HashMap<String, TableInfo.Column>(8);
                _columnsFourth.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), true, 0));
                _columnsFourth.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), false, 0));
                _columnsFourth.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), true, 0));
                _columnsFourth.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), false, 0));
                // Key position 1 on this column; every other column in the map has 0, so the key
                // is single-column.
                _columnsFourth.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), true, 1));
                _columnsFourth.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), true, 0));
                _columnsFourth.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), true, 0));
                _columnsFourth.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFourth = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFourth = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFourth = new TableInfo(TempToken.decodeText(""), _columnsFourth, _foreignKeysFourth, _indicesFourth);
                final TableInfo _existingFourth = TableInfo.read(db, RequestUpdateDidDoc.decodeString(""));
                // Same check as above; a mismatch in any of the eight columns throws.
                if (!_infoFourth.equals(_existingFourth)) {
                    throw new IllegalStateException(TempToken.decodeText("") + _infoFourth + RequestUpdateDidDoc.decodeString("") + _existingFourth);
                }
                // Fifth table: two columns, both NOT NULL, and the first one entered is the
                // primary key.
                final HashMap<String, TableInfo.Column> _columnsFifth = new HashMap<String, TableInfo.Column>(2);
                _columnsFifth.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), true, 1));
                _columnsFifth.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFifth = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFifth = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFifth = new TableInfo(TempToken.decodeText(""), _columnsFifth, _foreignKeysFifth, _indicesFifth);
                final TableInfo _existingFifth = TableInfo.read(db, RequestUpdateDidDoc.decodeString(""));
                if (!_infoFifth.equals(_existingFifth)) {
                    throw new IllegalStateException(TempToken.decodeText("") + _infoFifth + RequestUpdateDidDoc.decodeString("") + _existingFifth);
                }
                // Sixth table: two NOT NULL columns, where the key is the second one entered, at
                // line position 1 of the key.
                final HashMap<String, TableInfo.Column> _columnsSixth = new HashMap<String, TableInfo.Column>(2);
                _columnsSixth.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), true, 0));
                _columnsSixth.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), true, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSixth = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSixth = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSixth = new TableInfo(TempToken.decodeText(""), _columnsSixth, _foreignKeysSixth, _indicesSixth);
                final TableInfo _existingSixth = TableInfo.read(db, RequestUpdateDidDoc.decodeString(""));
                if (!_infoSixth.equals(_existingSixth)) {
                    throw new IllegalStateException(TempToken.decodeText("") + _infoSixth + RequestUpdateDidDoc.decodeString("") + _existingSixth);
                }
                // Seventh table: four columns, all NOT NULL, and the first one entered is the
                // primary key.
                final HashMap<String, TableInfo.Column> _columnsSeventh = new HashMap<String, TableInfo.Column>(4);
                _columnsSeventh.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), true, 1));
                _columnsSeventh.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), true, 0));
                _columnsSeventh.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), true, 0));
                _columnsSeventh.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSeventh = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSeventh = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSeventh = new TableInfo(TempToken.decodeText(""), _columnsSeventh, _foreignKeysSeventh, _indicesSeventh);
                final TableInfo _existingSeventh = TableInfo.read(db, RequestUpdateDidDoc.decodeString(""));
                if (!_infoSeventh.equals(_existingSeventh)) {
                    throw new IllegalStateException(TempToken.decodeText("") + _infoSeventh + RequestUpdateDidDoc.decodeString("") + _existingSeventh);
                }
                // Eighth table: five columns, all NOT NULL, and the key is the fourth one entered.
                final HashMap<String, TableInfo.Column> _columnsEighth = new HashMap<String, TableInfo.Column>(5);
                _columnsEighth.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), true, 0));
                _columnsEighth.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), true, 0));
                _columnsEighth.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), true, 0));
                // The only entry in this map with key position 1.
                _columnsEighth.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), true, 1));
                _columnsEighth.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEighth = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEighth = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEighth = new TableInfo(RequestUpdateDidDoc.decodeString(""), _columnsEighth, _foreignKeysEighth, _indicesEighth);
                final TableInfo _existingEighth = TableInfo.read(db, TempToken.decodeText(""));
                if (!_infoEighth.equals(_existingEighth)) {
                    throw new IllegalStateException(RequestUpdateDidDoc.decodeString("") + _infoEighth + TempToken.decodeText("") + _existingEighth);
                }
                // Ninth table: three columns. The first is nullable and the other two are NOT
                // NULL, and the third one entered is the primary key.
                final HashMap<String, TableInfo.Column> _columnsNinth = new HashMap<String, TableInfo.Column>(3);
                _columnsNinth.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), false, 0));
                _columnsNinth.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), true, 0));
                _columnsNinth.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), true, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNinth = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNinth = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNinth = new TableInfo(TempToken.decodeText(""), _columnsNinth, _foreignKeysNinth, _indicesNinth);
                final TableInfo _existingNinth = TableInfo.read(db, RequestUpdateDidDoc.decodeString(""));
                if (!_infoNinth.equals(_existingNinth)) {
                    throw new IllegalStateException(TempToken.decodeText("") + _infoNinth + RequestUpdateDidDoc.decodeString("") + _existingNinth);
                }
                // Tenth table: five columns, none of them declared NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsTenth = new HashMap<String, TableInfo.Column>(5);
                // This column holds key position 1 while its NOT NULL flag is false, so the stored
                // table must declare its key column the same way to pass the check.
                _columnsTenth.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), false, 1));
                _columnsTenth.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), false, 0));
                _columnsTenth.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), false, 0));
                _columnsTenth.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), false, 0));
                _columnsTenth.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTenth = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTenth = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTenth = new TableInfo(RequestUpdateDidDoc.decodeString(""), _columnsTenth, _foreignKeysTenth, _indicesTenth);
                final TableInfo _existingTenth = TableInfo.read(db, TempToken.decodeText(""));
                if (!_infoTenth.equals(_existingTenth)) {
                    throw new IllegalStateException(RequestUpdateDidDoc.decodeString("") + _infoTenth + TempToken.decodeText("") + _existingTenth);
                }
                // Eleventh table: two NOT NULL columns, where the first one entered is the primary
                // key. After this check returns, every table listed here has matched and the open
                // continues to onOpen.
                final HashMap<String, TableInfo.Column> _columnsEleventh = new HashMap<String, TableInfo.Column>(2);
                _columnsEleventh.put(RequestUpdateDidDoc.decodeString(""), new TableInfo.Column(TempToken.decodeText(""), RequestUpdateDidDoc.decodeString(""), true, 1));
                _columnsEleventh.put(TempToken.decodeText(""), new TableInfo.Column(RequestUpdateDidDoc.decodeString(""), TempToken.decodeText(""), true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEleventh = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEleventh = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEleventh = new TableInfo(RequestUpdateDidDoc.decodeString(""), _columnsEleventh, _foreignKeysEleventh, _indicesEleventh);
                final TableInfo _existingEleventh = TableInfo.read(db, TempToken.decodeText(""));
                if (!_infoEleventh.equals(_existingEleventh)) {
                    throw new IllegalStateException(RequestUpdateDidDoc.decodeString("") + _infoEleventh + TempToken.decodeText("") + _existingEleventh);
                }
            }
        }, TempToken.decodeText(""), WalletToken.decodeText(""));
        // Builds the helper configuration from the app context and file name. A null name in
        // SupportSQLiteOpenHelper means an in-memory database, so the same code serves both kinds
        // of database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory taken from the Room configuration creates the actual helper, so this class
        // does not choose which SQLite implementation opens the file.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Called by RoomDatabase to build the tracker that records which tables a write has touched
     * and notifies registered observers.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker receives this database and eleven table names. An observer can register only
        // for tables in this list, so a table added to the schema must also be added here before
        // anything can watch it.
        return new InvalidationTracker(this, TempToken.decodeText(""), WalletToken.decodeText(""), TempToken.decodeText(""), WalletToken.decodeText(""), TempToken.decodeText(""), WalletToken.decodeText(""), TempToken.decodeText(""), WalletToken.decodeText(""), TempToken.decodeText(""), WalletToken.decodeText(""), TempToken.decodeText(""));
    }

    /**
     * Empties the database through Room's transaction handling, so DAO users and observers see the
     * change as one step.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the work below blocks on disk I/O.
        super.assertNotMainThread();
        // Getting the writable database may open the file first, which runs the create, validate
        // and onOpen callbacks above before any statement here runs.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is started through RoomDatabase rather than directly on _db, so
            // Room's own transaction bookkeeping, including the invalidation tracker, runs around
            // it.
            super.beginTransaction();
            // Eleven statements run inside the one transaction, so either all of them take effect
            // or, if any throws, none do.
            _db.execSQL(WalletToken.decodeText(""));
            _db.execSQL(TempToken.decodeText(""));
            _db.execSQL(WalletToken.decodeText(""));
            _db.execSQL(TempToken.decodeText(""));
            _db.execSQL(WalletToken.decodeText(""));
            _db.execSQL(TempToken.decodeText(""));
            _db.execSQL(WalletToken.decodeText(""));
            _db.execSQL(TempToken.decodeText(""));
            _db.execSQL(WalletToken.decodeText(""));
            _db.execSQL(TempToken.decodeText(""));
            _db.execSQL(WalletToken.decodeText(""));
            // Reached only when every statement succeeded; if one throws, this mark is skipped and
            // endTransaction rolls the work back.
            super.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction on both the success path and the exception
            // path, so a failed statement cannot leave the connection stuck inside a transaction.
            super.endTransaction();
            // The query is run and its cursor closed at once; only the effect of running it
            // matters, and closing the cursor releases it straight away.
            _db.query(TempToken.decodeText("")).close();
            // When clearAllTables was called inside an outer transaction, endTransaction above
            // only closes the nested level and inTransaction stays true, so this last statement is
            // skipped and runs only when no transaction is open.
            if (!_db.inTransaction()) {
                _db.execSQL(WalletToken.decodeText(""));
            }
        }
    }

    /**
     * Lazily creates the DAO with double-checked locking. Once the field is set, callers take it
     * without locking, and the first callers synchronise on this database.
     */
    @Override
    public CapacityVcBasicInfoDao capacityVcBasicInfoDao() {
        // Fast path: the volatile read returns the cached DAO without taking the lock.
        if (_capacityVcBasicInfoDao != null) {
            return _capacityVcBasicInfoDao;
        } else {
            // The lock is this database instance, the same lock that every other DAO accessor in
            // this class uses, so two first-time calls for different DAOs wait on each other
            // briefly.
            synchronized(this) {
                // The field is checked again under the lock because another thread may have
                // created the DAO between the first check and acquiring the lock; without this,
                // two instances could be built.
                if(_capacityVcBasicInfoDao == null) {
                    // The DAO implementation keeps a reference to this database and runs its
                    // queries through it, so it stays valid for as long as this database does.
                    _capacityVcBasicInfoDao = new CapacityVcBasicInfoDao_Impl(this);
                }
                return _capacityVcBasicInfoDao;
            }
        }
    }

    /**
     * Same lazy, double-checked creation as above, which yields one CredentialOfferDao_Impl per
     * database instance.
     */
    @Override
    public CredentialOfferDao credentialOfferDao() {
        if (_credentialOfferDao != null) {
            return _credentialOfferDao;
        } else {
            synchronized(this) {
                if(_credentialOfferDao == null) {
                    _credentialOfferDao = new CredentialOfferDao_Impl(this);
                }
                return _credentialOfferDao;
            }
        }
    }

    /**
     * Same pattern. The DAO is built at most once, on first use, under the shared lock.
     */
    @Override
    public FaceAccessTempTokenInfoDao faceAccessTempTokenInfoDao() {
        if (_faceAccessTempTokenInfoDao != null) {
            return _faceAccessTempTokenInfoDao;
        } else {
            synchronized(this) {
                if(_faceAccessTempTokenInfoDao == null) {
                    _faceAccessTempTokenInfoDao = new FaceAccessTempTokenInfoDao_Impl(this);
                }
                return _faceAccessTempTokenInfoDao;
            }
        }
    }

    @Override
    public FaceRegisterTempTokenInfoDao faceRegisterTempTokenInfoDao() {
        if (_faceRegisterTempTokenInfoDao != null) {
            return _faceRegisterTempTokenInfoDao;
        } else {
            synchronized(this) {
                if(_faceRegisterTempTokenInfoDao == null) {
                    _faceRegisterTempTokenInfoDao = new FaceRegisterTempTokenInfoDao_Impl(this);
                }
                return _faceRegisterTempTokenInfoDao;
            }
        }
    }

    @Override
    public FaceRegisterTokenInfoDao faceRegisterTokenInfoDao() {
        if (_faceRegisterTokenInfoDao != null) {
            return _faceRegisterTokenInfoDao;
        } else {
            synchronized(this) {
                if(_faceRegisterTokenInfoDao == null) {
                    _faceRegisterTokenInfoDao = new FaceRegisterTokenInfoDao_Impl(this);
                }
                return _faceRegisterTokenInfoDao;
            }
        }
    }

    @Override
    public IdentityVcBasicInfoDao identityVcBasicInfoDao() {
        if (_identityVcBasicInfoDao != null) {
            return _identityVcBasicInfoDao;
        } else {
            synchronized(this) {
                if(_identityVcBasicInfoDao == null) {
                    _identityVcBasicInfoDao = new IdentityVcBasicInfoDao_Impl(this);
                }
                return _identityVcBasicInfoDao;
            }
        }
    }

    /**
     * Same pattern. Repeated calls return the same KeyManageInfoDao_Impl once it exists.
     */
    @Override
    public KeyManageInfoDao keyManageInfoDao() {
        if (_keyManageInfoDao != null) {
            return _keyManageInfoDao;
        } else {
            synchronized(this) {
                if(_keyManageInfoDao == null) {
                    _keyManageInfoDao = new KeyManageInfoDao_Impl(this);
                }
                return _keyManageInfoDao;
            }
        }
    }

    @Override
    public UserPrivacyInfoDao userPrivacyInfoDao() {
        if (_userPrivacyInfoDao != null) {
            return _userPrivacyInfoDao;
        } else {
            synchronized(this) {
                if(_userPrivacyInfoDao == null) {
                    _userPrivacyInfoDao = new UserPrivacyInfoDao_Impl(this);
                }
                return _userPrivacyInfoDao;
            }
        }
    }

    /**
     * Same pattern. A DAO left unused is never constructed.
     */
    @Override
    public WalletTempTokenDao walletTempTokenDao() {
        if (_walletTempTokenDao != null) {
            return _walletTempTokenDao;
        } else {
            synchronized(this) {
                if(_walletTempTokenDao == null) {
                    _walletTempTokenDao = new WalletTempTokenDao_Impl(this);
                }
                return _walletTempTokenDao;
            }
        }
    }

    @Override
    public WalletTokenBasicInfoDao walletTokenBasicInfoDao() {
        if (_walletTokenBasicInfoDao != null) {
            return _walletTokenBasicInfoDao;
        } else {
            synchronized(this) {
                if(_walletTokenBasicInfoDao == null) {
                    _walletTokenBasicInfoDao = new WalletTokenBasicInfoDao_Impl(this);
                }
                return _walletTokenBasicInfoDao;
            }
        }
    }

    /**
     * Last of the accessors, with the same double-checked creation on the shared lock and the same
     * single instance per database.
     */
    @Override
    public WalletTokenTempInfoDao walletTokenTempInfoDao() {
        if (_walletTokenTempInfoDao != null) {
            return _walletTokenTempInfoDao;
        } else {
            synchronized(this) {
                if(_walletTokenTempInfoDao == null) {
                    _walletTokenTempInfoDao = new WalletTokenTempInfoDao_Impl(this);
                }
                return _walletTokenTempInfoDao;
            }
        }
    }
}
