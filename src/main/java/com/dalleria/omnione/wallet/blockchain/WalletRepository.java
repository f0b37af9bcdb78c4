/*
 * Gives callers a blocking API over the wallet's local database. Each method, directly or through
 * another, wraps one DAO call or a short sequence of them in a CompletableFuture, runs it on a
 * worker thread and waits with get() before returning. DAO handles are fetched once in the
 * constructor from AppDatabase.getInstance and are shared by all methods. Reads either map
 * entities to model objects such as IdentityVcBasicInfo or return entities as they are. Tables
 * read as a single record are read by taking element 0, and the replace methods delete all rows
 * before inserting. Any exception thrown inside a task, or an interrupt while waiting, reaches the
 * caller as WalletException, some of them with a numeric code.
 */
package com.dalleria.omnione.wallet.blockchain;

import android.content.Context;

import com.dalleria.omnione.wallet.data.database.AppDatabase;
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
import com.dalleria.omnione.wallet.data.database.entity.CapacityVcBasicInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.CredentialOfferEntity;
import com.dalleria.omnione.wallet.data.database.entity.FaceAccessTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.IdentityVcBasicInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.KeyManageInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.UserPrivacyInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTempTokenEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTokenBasicInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTokenTempInfoEntity;
import com.dalleria.omnione.wallet.data.http.request.RequestUpdateDidDoc;
import com.dalleria.omnione.wallet.data.model.KeyManageInfo;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.vc.CapacityVcBasicInfo;
import com.dalleria.omnione.wallet.data.model.vc.IdentityVcBasicInfo;
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode;
import com.dalleria.omnione.wallet.data.model.vc.face.FaceRegisterTempTokenInfo;
import com.dalleria.omnione.wallet.data.model.vc.face.FaceRegisterTokenInfo;
import com.dalleria.omnione.wallet.data.model.vp.FaceAccessTempTokenInfo;
import com.dalleria.omnione.wallet.exception.WalletException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WalletRepository {
    /**
     * Argument to every RequestUpdateDidDoc.decodeString call that builds the WalletException
     * messages below.
     */
    private static final String EMPTY_TEXT = "";
    /**
     * Kept so that clearAllTables2 can look up the database again inside its task.
     */
    private final Context context;
    /**
     * A fixed pool of four worker threads, used by the methods that pass it to supplyAsync or
     * runAsync. The methods that omit it run on CompletableFuture's default async pool instead.
     * Each repository instance creates its own pool.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);


    private final WalletTempTokenDao walletTempTokenDao;
    private final WalletTokenBasicInfoDao walletTokenBasicInfoDao;
    private final WalletTokenTempInfoDao walletTokenTempInfoDao;
    private final IdentityVcBasicInfoDao identityVcBasicInfoDao;
    private final CapacityVcBasicInfoDao capacityVcBasicInfoDao;
    private final CredentialOfferDao credentialOfferDao;
    private final FaceRegisterTokenInfoDao faceRegisterTokenInfoDao;
    private final FaceRegisterTempTokenInfoDao faceRegisterTempTokenInfoDao;
    private final FaceAccessTempTokenInfoDao faceAccessTempTokenInfoDao;
    private final UserPrivacyInfoDao userPrivacyInfoDao;
    private final KeyManageInfoDao keyManageInfoDao;

    /**
     * Resolves every DAO once from AppDatabase.getInstance(context), so later calls reuse the same
     * handles. This lookup runs on the constructing thread, not on the executor.
     */
    public WalletRepository(Context context) {
        this.context = context;
        AppDatabase db = AppDatabase.getInstance(context);
        walletTempTokenDao = db.walletTempTokenDao();
        walletTokenBasicInfoDao = db.walletTokenBasicInfoDao();
        walletTokenTempInfoDao = db.walletTokenTempInfoDao();
        identityVcBasicInfoDao = db.identityVcBasicInfoDao();
        capacityVcBasicInfoDao = db.capacityVcBasicInfoDao();
        credentialOfferDao = db.credentialOfferDao();
        faceRegisterTokenInfoDao = db.faceRegisterTokenInfoDao();
        faceRegisterTempTokenInfoDao = db.faceRegisterTempTokenInfoDao();
        faceAccessTempTokenInfoDao = db.faceAccessTempTokenInfoDao();
        userPrivacyInfoDao = db.userPrivacyInfoDao();
        keyManageInfoDao = db.keyManageInfoDao();
    }

    /**
     * Runs the database's clearAllTables on the pool and blocks until it finishes. On failure the
     * cause's message is not appended, unlike in most methods here.
     */
    public void clearAllTables2() throws WalletException {
        try {
            CompletableFuture.runAsync(() -> {
                AppDatabase db = AppDatabase.getInstance(context);
                db.clearAllTables();
            }, executor).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT));
        }
    }

    /**
     * Converts every IdentityVcBasicInfoEntity to IdentityVcBasicInfo, in DAO order, on a pool
     * thread. With no rows it returns an empty list rather than throwing.
     */
    public List<IdentityVcBasicInfo> getAllIdentityVcBasicInfo() throws WalletException {
        List<IdentityVcBasicInfo> identityVcBasicInfoList;
        try {
            var result = CompletableFuture.supplyAsync(() -> {
                List<IdentityVcBasicInfo> list = new ArrayList<>();
                for (IdentityVcBasicInfoEntity entity : identityVcBasicInfoDao.getAllIdentityVcBasicInfoEntity()) {
                    list.add(new IdentityVcBasicInfo(entity));
                }
                return list;
            }, executor).get();
            identityVcBasicInfoList = result;
        } catch (ExecutionException | InterruptedException e) {
            // The message of an ExecutionException is its cause's toString, for example the
            // exception's class name followed by its own message.
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());

        }
        return identityVcBasicInfoList;
    }

    /**
     * Looks up by numeric type code through the Integer overload of getIdentityVcBasicInfoEntity,
     * while the vcId lookup below uses the String overload of the same DAO method. Any failure
     * becomes code 20104, and the cause is dropped.
     */
    public IdentityVcBasicInfo getIdentityVcBasicInfoByTypeCode(Integer vcTypeCode) throws WalletException {
        IdentityVcBasicInfo identityVcBasicInfo;
        try {
            var result = CompletableFuture.supplyAsync(() -> {
                IdentityVcBasicInfoEntity entity = identityVcBasicInfoDao.getIdentityVcBasicInfoEntity(vcTypeCode);
                return new IdentityVcBasicInfo(entity);
            }, executor).get();
            identityVcBasicInfo = result;
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(20104,
                    RequestUpdateDidDoc.decodeString(EMPTY_TEXT));
        }
        return identityVcBasicInfo;
    }

    /**
     * Works like the type-code lookup but matches on vcId through the String overload. Failures
     * also map to code 20104, so callers cannot tell the two lookups apart by code.
     */
    public IdentityVcBasicInfo getIdentityVcBasicInfoByVcId(String vcId) throws WalletException {
        IdentityVcBasicInfo identityVcBasicInfo;
        try {
            var result = CompletableFuture.supplyAsync(() -> {
                IdentityVcBasicInfoEntity entity = identityVcBasicInfoDao.getIdentityVcBasicInfoEntity(vcId);
                return new IdentityVcBasicInfo(entity);
            }, executor).get();
            identityVcBasicInfo = result;
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(20104,
                    RequestUpdateDidDoc.decodeString(EMPTY_TEXT));
        }
        return identityVcBasicInfo;
    }

    /**
     * Reads the offer row with the given id and returns only its text. A null entity would throw
     * NullPointerException inside the task; get() rethrows that as ExecutionException, and this
     * method turns it into WalletException.
     */
    public String getCredentialOffer2(int id) throws WalletException {
        String credentialOffer;
        try {
            var result = CompletableFuture.supplyAsync(() -> {
                var entity = credentialOfferDao.getCredentialOffer(id);
                return entity.getCredentialOffer();
            }, executor).get();
            credentialOffer = result;
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
        return credentialOffer;
    }

    /**
     * Writes zkpVcId onto the row keyed by the given object's vcId, and reads no other field of
     * vcBasicInfo. No executor is passed, so it runs on the default async pool, but it still
     * blocks until the update finishes.
     */
    public void updateIdentityVcBasicInfo(IdentityVcBasicInfo vcBasicInfo, String zkpVcId) throws WalletException {
        try {
            CompletableFuture.runAsync(() -> {
                identityVcBasicInfoDao.update(vcBasicInfo.vcId, zkpVcId);
            }).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
    }

    /**
     * Counts by loading every WalletTokenBasicInfo row and taking the list size. The initial 0 is
     * never returned, because failures throw.
     */
    public int countWalletTokens() throws WalletException {
        int count = 0;
        try {
            // The future yields an Integer, which the cast unboxes to int.
            count = (int) (CompletableFuture.supplyAsync(() -> walletTokenBasicInfoDao.getAllWalletTokenBasicInfo().size(), executor).get());
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
        return count;
    }

    /**
     * Builds the entity inside the task, so an error while constructing it is also wrapped as
     * WalletException. It runs on the default async pool.
     */
    public void insertCredentialOffer(Integer nonce, String credentialOffer) throws WalletException {
        try {
            CompletableFuture.runAsync(() -> {
                CredentialOfferEntity credentialOfferEntity = new CredentialOfferEntity(nonce, credentialOffer);
                credentialOfferDao.insert(credentialOfferEntity);
            }).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
    }

    /**
     * Stores identityVcId on the new capacity row; this is the value
     * getCapacityVcBasicInfoForIdentity passes to its DAO query. The entity's fields are set one
     * by one before the insert.
     */
    public void insertCapacityVcBasicInfo(String vcId, String identityVcId, String assertionCode) throws WalletException {
        try {
            CompletableFuture.runAsync(() -> {
                CapacityVcBasicInfoEntity entity = new CapacityVcBasicInfoEntity();
                entity.vcId = vcId;
                entity.identityVcId = identityVcId;
                entity.assertionCode = assertionCode;
                capacityVcBasicInfoDao.insert(entity);
            }).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
    }

    /**
     * Maps each capacity entity returned for the identity to CapacityVcBasicInfo, keeping DAO
     * order. Failures map to code 20105 without the cause's message.
     */
    public List<CapacityVcBasicInfo> getCapacityVcBasicInfoForIdentity(String identityVcId) throws WalletException {
        List<CapacityVcBasicInfo> capacityVcBasicInfoList;
        try {
            var result = CompletableFuture.supplyAsync(() -> {
                var entityList = capacityVcBasicInfoDao.getCapacityVcBasicInfoEntityForIdentity(identityVcId);
                List<CapacityVcBasicInfo> list = new ArrayList<>();
                for (CapacityVcBasicInfoEntity entity : entityList) {
                    list.add(new CapacityVcBasicInfo(entity));
                }
                return list;
            }, executor).get();
            capacityVcBasicInfoList = result;
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(20105,
                    RequestUpdateDidDoc.decodeString(EMPTY_TEXT));
        }
        return capacityVcBasicInfoList;
    }

    /**
     * Deletes by vcId on the pool; the cause's message is dropped on failure.
     */
    public void deleteCapacityVcBasicInfo(String vcId) throws WalletException {
        try {
            CompletableFuture.runAsync(() -> {
                capacityVcBasicInfoDao.deleteCapacityVcBasicInfoEntity(vcId);
            }, executor).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT));
        }
    }

    /**
     * Copies the eight arguments field by field into a new entity and inserts it. Here vcTypeCode
     * is stored as a String, while the type-code lookups pass an Integer.
     */
    public void insertIdentityVcBasicInfo(
            String vcId,
            String vcTypeCode,
            String vcTypeName,
            String assertionCode,
            String expirationDate,
            String zkpVcId,
            String officialSealImage,
            String dispOpt) throws WalletException {
        try {
            CompletableFuture.runAsync(() -> {
                IdentityVcBasicInfoEntity entity = new IdentityVcBasicInfoEntity();
                entity.vcId = vcId;
                entity.vcTypeCode = vcTypeCode;
                entity.vcTypeName = vcTypeName;
                entity.assertionCode = assertionCode;
                entity.expirationDate = expirationDate;
                entity.zkpVcId = zkpVcId;
                entity.officialSealImage = officialSealImage;
                entity.dispOpt = dispOpt;
                identityVcBasicInfoDao.insert(entity);
            }).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
    }

    /**
     * Deletes only the identity row; this method does not touch capacity rows that carry this vcId
     * as identityVcId.
     */
    public void deleteIdentityVcBasicInfo(String vcId) throws WalletException {
        try {
            CompletableFuture.runAsync(() -> {
                identityVcBasicInfoDao.deleteIdentityVcBasicInfoEntity(vcId);
            }, executor).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT));
        }
    }

    /**
     * Inserts the caller's entity as given, on the default async pool, and blocks until done.
     */
    public void insertTempToken(WalletTempTokenEntity entity) throws WalletException {
        try {
            CompletableFuture.runAsync(() -> {
                walletTempTokenDao.insertTempToken(entity);
            }).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
    }

    /**
     * Returns the DAO's entity for the id and type pair as it is, without mapping or a null check.
     * A missing row is therefore passed back as whatever the DAO returns.
     */
    public WalletTempTokenEntity getTempToken(int tempTokenId, String tempTokenType) throws WalletException {
        WalletTempTokenEntity entity;
        try {
            entity = CompletableFuture.supplyAsync(() -> {
                return walletTempTokenDao.getTempToken(tempTokenId, tempTokenType);
            }, executor).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
        return entity;
    }

    /**
     * Builds a UserPrivacyInfoEntity from the PIN code and image and upserts it;
     * getUserPrivacyInfo later reads the first row. A failure maps to code 20300.
     */
    public void upsertUserPrivacyInfo(String pinCode, String binaryImage) throws WalletException {
        try {
            CompletableFuture.runAsync(() -> {
                var entity = new UserPrivacyInfoEntity(pinCode, binaryImage);
                userPrivacyInfoDao.upsert(entity);
            }, executor).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(20300, RequestUpdateDidDoc.decodeString(EMPTY_TEXT));
        }
    }

    /**
     * Returns the first wallet token row. With no rows, get(0) throws IndexOutOfBoundsException on
     * the pool thread; it arrives as ExecutionException and is rethrown as WalletException with
     * that cause in the message.
     */
    public WalletTokenBasicInfoEntity getWalletTokenBasicInfo() throws WalletException {
        WalletTokenBasicInfoEntity entity;
        try {
            var result = CompletableFuture.supplyAsync(() -> {
                var entityList = walletTokenBasicInfoDao.getAllWalletTokenBasicInfo();
                return entityList.get(0);
            }, executor).get();
            entity = result;
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
        return entity;
    }

    /**
     * Hands the entity to the DAO's upsert and waits; it runs on the default async pool.
     */
    public void upsertWalletTokenBasicInfo(WalletTokenBasicInfoEntity walletTokenBasicInfoEntity) throws WalletException {
        try {
            CompletableFuture.runAsync(() -> {
                walletTokenBasicInfoDao.upsert(walletTokenBasicInfoEntity);
            }).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
    }

    /**
     * Wraps the first privacy row in UserPrivacyInfo. An empty table throws WalletException in the
     * same way as getWalletTokenBasicInfo.
     */
    public UserPrivacyInfo getUserPrivacyInfo() throws WalletException {
        UserPrivacyInfo vp;
        try {
            var result = CompletableFuture.supplyAsync(() -> {
                var entityList = userPrivacyInfoDao.getUserPrivacyInfo();
                var entity = entityList.get(0);
                return new UserPrivacyInfo(entity);
            }, executor).get();
            vp = result;
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
        return vp;
    }

    /**
     * Looks up a single row by vcId. Unlike the list query, failures keep the cause's message and
     * carry no code.
     */
    public CapacityVcBasicInfo getCapacityVcBasicInfo(String vcId) throws WalletException {
        CapacityVcBasicInfo capacityVcBasicInfo;
        try {
            var result = CompletableFuture.supplyAsync(() -> {
                var entity = capacityVcBasicInfoDao.getCapacityVcBasicInfoEntity(vcId);
                return new CapacityVcBasicInfo(entity);
            }, executor).get();
            capacityVcBasicInfo = result;
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
        return capacityVcBasicInfo;
    }

    public IdentityVcBasicInfo getIdentityVcBasicInfoByType(VcTypeCode vcTypeCode) throws WalletException {
        IdentityVcBasicInfo identityVcBasicInfo;
        try {
            var result = CompletableFuture.supplyAsync(() -> {
                // Integer.valueOf makes the argument an Integer, so the type-code overload is
                // chosen, as in getIdentityVcBasicInfoByTypeCode. If getValue() returns a
                // non-numeric String, the NumberFormatException is raised inside the task and ends
                // as code 20104.
                var entity = identityVcBasicInfoDao.getIdentityVcBasicInfoEntity(Integer.valueOf(vcTypeCode.getValue()));
                return new IdentityVcBasicInfo(entity);
            }, executor).get();
            identityVcBasicInfo = result;
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(20104,
                    RequestUpdateDidDoc.decodeString(EMPTY_TEXT));
        }
        return identityVcBasicInfo;
    }

    public KeyManageInfo getKeyManageInfo() throws WalletException {
        KeyManageInfo keyManageInfo;
        try {
            var result = CompletableFuture.supplyAsync(() -> {
                List<KeyManageInfoEntity> entityList = keyManageInfoDao.getKeyManageInfo();
                // An empty table yields null instead of an exception, so callers must check for
                // null. Otherwise only the first row is used.
                if (entityList.isEmpty()) return null;
                return new KeyManageInfo(entityList.get(0));
            }, executor).get();
            keyManageInfo = result;
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
        return keyManageInfo;
    }

    public void saveKeyManageInfo(String keyId, Integer keyVersion, Integer keyIndex, Integer keyAlgType) throws WalletException {
        try {
            CompletableFuture.runAsync(() -> {
                // The entity is always built with 1 as its first constructor argument, so every
                // save gives that same first value whatever keyId is. How an existing row is
                // handled is left to the DAO's saveKeyManageInfo. A failure maps to code 20300,
                // the same code as upsertUserPrivacyInfo.
                KeyManageInfoEntity keyManageInfoEntity = new KeyManageInfoEntity(1, keyId, keyVersion, keyIndex, keyAlgType);
                keyManageInfoDao.saveKeyManageInfo(keyManageInfoEntity);
            }, executor).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(20300, RequestUpdateDidDoc.decodeString(EMPTY_TEXT));
        }
    }

    /**
     * Inserts the caller's entity on the default async pool and waits.
     */
    public void insertWalletTokenTempInfo(WalletTokenTempInfoEntity entity) throws WalletException {
        try {
            CompletableFuture.runAsync(() -> {
                walletTokenTempInfoDao.insertWalletToken(entity);
            }).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
    }

    /**
     * Returns the DAO result for tokenKey as it is, unmapped and unchecked.
     */
    public WalletTokenTempInfoEntity getWalletTokenTempInfo(String tokenKey) throws WalletException {
        WalletTokenTempInfoEntity entity;
        try {
            entity = CompletableFuture.supplyAsync(() -> {
                return walletTokenTempInfoDao.getWalletTokenTempInfo(tokenKey);
            }, executor).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
        return entity;
    }

    /**
     * Empties the table and then inserts the new row, both in a single task, so the two steps run
     * in that order on one thread; getFaceRegisterTokenInfo reads row 0 of this table. Nothing
     * here wraps the two calls in a transaction. If the insert throws after deleteAll, the old row
     * is already gone and the table stays empty.
     */
    public void replaceFaceRegisterTokenInfo(String key, String token) throws WalletException {
        try {
            CompletableFuture.runAsync(() -> {
                faceRegisterTokenInfoDao.deleteAll();
                FaceRegisterTokenInfoEntity entity = new FaceRegisterTokenInfoEntity(key, token);
                faceRegisterTokenInfoDao.insert(entity);
            }).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
    }

    /**
     * Uses the same delete-then-insert pattern for the temporary registration token. When it
     * succeeds, only the new row is left for getFaceRegisterTempTokenInfo.
     */
    public void replaceFaceRegisterTempTokenInfo(String tokenId, String token, String phoneNo, String expiryDate) throws WalletException {
        try {
            CompletableFuture.runAsync(() -> {
                faceRegisterTempTokenInfoDao.deleteAll();
                FaceRegisterTempTokenInfoEntity entity = new FaceRegisterTempTokenInfoEntity(tokenId, token, phoneNo, expiryDate);
                faceRegisterTempTokenInfoDao.insert(entity);
            }).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
    }

    /**
     * Reads row 0 of the temporary registration token table. With no row stored, the
     * IndexOutOfBoundsException reaches the caller as WalletException.
     */
    public FaceRegisterTempTokenInfo getFaceRegisterTempTokenInfo() throws WalletException {
        FaceRegisterTempTokenInfo faceRegisterTempTokenInfo;
        try {
            faceRegisterTempTokenInfo = CompletableFuture.supplyAsync(() -> {
                List<FaceRegisterTempTokenInfoEntity> list = faceRegisterTempTokenInfoDao.getFaceRegisterTokenTempInfo();
                FaceRegisterTempTokenInfoEntity entity = list.get(0);
                return new FaceRegisterTempTokenInfo(entity);
            }, executor).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
        return faceRegisterTempTokenInfo;
    }

    /**
     * Reads row 0 written by replaceFaceRegisterTokenInfo and maps it to FaceRegisterTokenInfo. An
     * empty table fails as in the other first-row reads.
     */
    public FaceRegisterTokenInfo getFaceRegisterTokenInfo() throws WalletException {
        FaceRegisterTokenInfo faceRegisterTokenInfo;
        try {
            faceRegisterTokenInfo = CompletableFuture.supplyAsync(() -> {
                List<FaceRegisterTokenInfoEntity> list = faceRegisterTokenInfoDao.getFaceRegisterTokenInfo();
                FaceRegisterTokenInfoEntity entity = list.get(0);
                return new FaceRegisterTokenInfo(entity);
            }, executor).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
        return faceRegisterTokenInfo;
    }

    /**
     * Replaces the access token row with one built from the five arguments, in the same
     * deleteAll-then-insert order as the other replace methods.
     */
    public void replaceFaceAccessTempTokenInfo(String tokenId, String accessToken, String expiredAndAt, String accessTokenValidationServerUrl, String regn) throws WalletException {
        try {
            CompletableFuture.runAsync(() -> {
                faceAccessTempTokenInfoDao.deleteAll();
                FaceAccessTempTokenInfoEntity entity = new FaceAccessTempTokenInfoEntity(tokenId, accessToken, expiredAndAt, accessTokenValidationServerUrl, regn);
                faceAccessTempTokenInfoDao.insert(entity);
            }).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
    }

    /**
     * Reads the first access token row; an empty table fails as in the other first-row reads.
     */
    public FaceAccessTempTokenInfo getFaceAccessTempTokenInfo() throws WalletException {
        FaceAccessTempTokenInfo faceAccessTempTokenInfo;
        try {
            faceAccessTempTokenInfo = CompletableFuture.supplyAsync(() -> {
                List<FaceAccessTempTokenInfoEntity> list = faceAccessTempTokenInfoDao.getFaceAccessTokenTempInfo();
                FaceAccessTempTokenInfoEntity entity = list.get(0);
                return new FaceAccessTempTokenInfo(entity);
            }, executor).get();
        } catch (ExecutionException | InterruptedException e) {
            throw new WalletException(RequestUpdateDidDoc.decodeString(EMPTY_TEXT) + e.getMessage());
        }
        return faceAccessTempTokenInfo;
    }

    /**
     * Delegates to getWalletTokenBasicInfo. It therefore throws WalletException when no wallet
     * token row exists, rather than returning null.
     */
    public String getWalletId() throws WalletException {
        var walletTokenEntity = getWalletTokenBasicInfo();
        return walletTokenEntity.walletId;
    }
}
