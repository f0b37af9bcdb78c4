/*
 * Opens the wallet's SQLite database through Room and hands out one data-access object per stored
 * entity. getInstance builds the database on its first call and returns that same object on every
 * later call. Each abstract method returns the DAO for one table, such as CapacityVcBasicInfoDao
 * for capacity VC rows or CredentialOfferDao for stored offers.
 */
package com.dalleria.omnione.wallet.data.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dalleria.omnione.wallet.data.database.dao.CapacityVcBasicInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.CredentialOfferDao;
import com.dalleria.omnione.wallet.data.database.dao.FaceAccessTempTokenInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.FaceRegisterTempTokenInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.FaceRegisterTokenInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.IdentityVcBasicInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.KeyManageInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.UserPrivacyInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.WalletTempTokenDao;
import com.dalleria.omnione.wallet.data.database.dao.WalletTokenBasicInfoDao;
import com.dalleria.omnione.wallet.data.database.dao.WalletTokenTempInfoDao;

/**
 * The wallet's Room database (its generated form is AppDatabase_Impl): one instance per process.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Name of the database file in the app's storage. Changing it makes Room open a different,
     * empty file and leaves the old data behind.
     */
    private static final String DATABASE_NAME = "omnione_wallet.db";

    /**
     * volatile makes the instance written inside the lock visible to threads that read it in the
     * first, unlocked check.
     */
    private static volatile AppDatabase instance;

    /**
     * Double-checked locking. The outer test skips the lock once the database exists, and the
     * inner test stops a thread that waited on the lock from building a second one.
     */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used so the database does not keep an activity
                    // alive. Once the instance exists, later calls ignore their context argument.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return instance;
    }

    public abstract CapacityVcBasicInfoDao capacityVcBasicInfoDao();

    public abstract CredentialOfferDao credentialOfferDao();

    public abstract FaceAccessTempTokenInfoDao faceAccessTempTokenInfoDao();

    public abstract FaceRegisterTempTokenInfoDao faceRegisterTempTokenInfoDao();

    public abstract FaceRegisterTokenInfoDao faceRegisterTokenInfoDao();

    public abstract IdentityVcBasicInfoDao identityVcBasicInfoDao();

    public abstract KeyManageInfoDao keyManageInfoDao();

    public abstract UserPrivacyInfoDao userPrivacyInfoDao();

    public abstract WalletTempTokenDao walletTempTokenDao();

    public abstract WalletTokenBasicInfoDao walletTokenBasicInfoDao();

    public abstract WalletTokenTempInfoDao walletTokenTempInfoDao();
}
