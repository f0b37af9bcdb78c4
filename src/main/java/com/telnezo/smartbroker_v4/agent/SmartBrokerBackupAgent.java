package com.telnezo.smartbroker_v4.agent;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

/**
 * 기능 : 클라우드 백업 모듈
 *
 * 스마트 브로커 Backup Agent 모듈을 사용하려면
 * AndroidMainifest.xml에서의 Application 엘러먼트에 속성을 추가한다.
 *
 * <application
 *          android:backupAgent="com.telnezo.smartbroker_v4.agent.SmartBrokerBackupAgent"
 *          android:allowBackup="true"
 *          android:fullBackupOnly="false"
 *          ... >
 * </application>
 */
public class SmartBrokerBackupAgent extends BackupAgentHelper {
        // A preference name created by your app
        static final String PREFS = "my_prefs";

        // A key that am assigned to these preferences
        static final String PREFS_BACKUP_KEY = "prefs_backup";

        /**
         * Only the SharedPreferences file named by PREFS is registered, so other preference files,
         * including the "SmartBroker" store, are left out of this backup.
         */
        @Override
        public void onCreate() {

            // Allocate a helper and add it to the backup agent
            SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this,
                    PREFS);
            // Restored data is matched by this key, so changing it orphans earlier backups.
            addHelper(PREFS_BACKUP_KEY, helper);
        }
}
