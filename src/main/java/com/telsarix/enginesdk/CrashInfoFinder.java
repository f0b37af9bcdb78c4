/*
 * Finds which SDK command threads of a process crashed by reading the device logcat and matching
 * fatal entries to thread IDs recorded in command files. setCrashEngineInfos runs the whole
 * pipeline once under the class lock. It gathers command thread IDs, scans Java and then native
 * crash lines into a map keyed by thread ID, and groups the matching commands per key into
 * CrashEngineInfo objects. When any crash is found it also writes a logcat dump. The results live
 * in static fields shared by every caller; getCrashEngineInfos reads them and clearCrashEngineInfo
 * drops them.
 */
package com.telsarix.enginesdk;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class CrashInfoFinder {
   private static final String TAG = "CrashInfoFinder";
   private static final String FILE_LOGCAT_DUMP = "logcat.txt";
   private static final String PROCESS_ID_DIR = "pid";
   /**
    * Native patterns: the first captures the pid and tid of a "Fatal signal" line. The second
    * captures a backtrace pc with its leading zeros removed, plus the module text; for example,
    * "#3 pc 00001a2b ... EngineManager" gives 1a2b and EngineManager.
    */
   private static final Pattern PATTERN_NATIVE_CRASH_TID = Pattern.compile("\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.\\d{3}\\s+(\\d+)\\s+(\\d+).*Fatal signal.*");
   private static final Pattern PATTERN_NATIVE_CALLSTACK = Pattern.compile(".*#\\d+ pc 0+([0-9a-fA-F]+).*(EngineManager|engine/log2/([0-9])).*");
   /**
    * Java patterns: the first takes the tid and the dotted exception class from an AndroidRuntime
    * line, including "Caused by" lines. The second takes the tid and the text after "at " in a
    * stack frame.
    */
   private static final Pattern PATTERN_WHAT_EXCEPTION = Pattern.compile("\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.\\d{3}\\s+\\d+\\s+(\\d+).*(AndroidRuntime:\\s+Caused by:\\s+|AndroidRuntime:\\s+)((\\w+\\.)+\\w+):?.*$");
   private static final Pattern PATTERN_JAVA_CALLSTACK = Pattern.compile("\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.\\d{3}\\s+\\d+\\s+(\\d+).*at (.*)");
   private static HashMap<Integer, CrashInfoFinder.CrashLog> logcatCrashMap;
   private static Set<Integer> cmdFileTids;
   private static CrashEngineInfo[] crashEngineInfos;
   /**
    * Once true, later setCrashEngineInfos calls do nothing; clearCrashEngineInfo does not reset
    * it.
    */
   private static boolean islogcatCrashMapSetted;
   private static HashMap<Integer, String[]> commandFileMap;

   static void setCrashEngineInfos(Context context, String pid, HashMap<Integer, String[]> commandFileMap) {
      synchronized(CrashInfoFinder.class) {
         // Only the first call runs the pipeline. A null or empty map, or a null pid, still sets
         // the flag, so later calls cannot run it with other input.
         if (!islogcatCrashMapSetted) {
            if (commandFileMap != null && commandFileMap.size() != 0) {
               if (pid != null) {
                  logcatCrashMap = new HashMap<>();
                  cmdFileTids = new HashSet<>();
                  CrashInfoFinder.commandFileMap = commandFileMap;
                  // Thread IDs must be collected before both scans, because each scan keeps a
                  // crash only for threads in cmdFileTids. The native scan runs last, so its
                  // entries replace Java ones for the same thread.
                  setCmdFileTids();
                  setJavaCrashInfo(pid);
                  setNativeCrashInfo(pid);
                  setFilteredCrashInfos(context);
               }

               islogcatCrashMapSetted = true;
               return;
            }

            islogcatCrashMapSetted = true;
         }

      }
   }

   static void clearCrashEngineInfo() {
      synchronized(CrashInfoFinder.class) {
         logcatCrashMap = null;
         cmdFileTids = null;
         crashEngineInfos = null;
         commandFileMap = null;
      }
   }

   /**
    * Stays null unless the pipeline matched at least one crash; clearCrashEngineInfo sets it back
    * to null.
    */
   static CrashEngineInfo[] getCrashEngineInfos() {
      synchronized(CrashInfoFinder.class) {
         return crashEngineInfos;
      }
   }

   static void newPidFile(Context context) {
      String pidDirPath = getCommandPidDirPath(context);
      SDKCommandManager.createPidFile(pidDirPath);
   }

   /**
    * Gathers the thread ID of every command file for which SDKCommandManager returns command info,
    * skipping files that return null.
    */
   private static void setCmdFileTids() {
      if (commandFileMap != null) {
         for (Integer key : commandFileMap.keySet()) {
            String[] commandFiles = commandFileMap.get(key);

            for (String commandFile : commandFiles) {
               SDKCommandManager.CommandInfo commandInfo = SDKCommandManager.getCommandInfo(commandFile);
               if (commandInfo != null) {
                  cmdFileTids.add(commandInfo.threadID);
               }
            }
         }

      }
   }

   /**
    * Keeps one CrashEngineInfo per key that has at least one crashed command. The logcat dump is
    * written only when that list is not empty and a context was given.
    */
   private static void setFilteredCrashInfos(Context context) {
      if (commandFileMap != null) {
         ArrayList<CrashEngineInfo> infoList = new ArrayList<>();

         for (Integer key : commandFileMap.keySet()) {
            String[] commandFiles = commandFileMap.get(key);
            CrashEngineInfo crashInfo = getCrashInfo(key, commandFiles);
            if (commandFiles.length > 0 && crashInfo != null) {
               infoList.add(crashInfo);
            }
         }

         if (infoList.size() > 0) {
            crashEngineInfos = new CrashEngineInfo[infoList.size()];
            crashEngineInfos = infoList.toArray(crashEngineInfos);
            String logcatDumpPath = getLogcatDumpPath(context);
            if (logcatDumpPath != null) {
               SDKLogger.makeLogcatDump(logcatDumpPath);
            }
         }

      }
   }

   /**
    * Joins the log directory, the separator and logcat.txt; a null context yields null, which
    * skips the dump.
    */
   private static String getLogcatDumpPath(Context context) {
      if (context == null) {
         return null;
      } else {
         String logDirectory = SDKContext.getLogDirectory(context);
         StringBuilder builder = new StringBuilder();
         builder.append(logDirectory);
         builder.append(File.separator);
         builder.append("logcat.txt");
         return builder.toString();
      }
   }

   private static boolean existCmdFileTids(int tid) {
      return cmdFileTids.contains(tid);
   }

   // Scans fatal logcat entries of the given process for native crashes in command threads.
   private static void setNativeCrashInfo(String pid) {
      BufferedReader reader = null;

      try {
         InputStream inputStream = Runtime.getRuntime().exec("logcat -v threadtime -d *:F").getInputStream();
         InputStreamReader streamReader = new InputStreamReader(inputStream);
         reader = new BufferedReader(streamReader);
         // tid carries over from line to line, so each backtrace line is credited to the most
         // recently matched fatal-signal thread.
         int tid = 0;

         String line;
         while ((line = reader.readLine()) != null) {
            Matcher tidMatcher = PATTERN_NATIVE_CRASH_TID.matcher(line);
            if (tidMatcher.matches() && tidMatcher.group(1).equals(pid)) {
               tid = Integer.parseInt(tidMatcher.group(2));
               if (existCmdFileTids(tid)) {
                  logcatCrashMap.put(tid, new CrashInfoFinder.CrashLog(32768, null));
               }
            } else {
               Matcher callstackMatcher = PATTERN_NATIVE_CALLSTACK.matcher(line);
               if (callstackMatcher.matches()) {
                  String address = callstackMatcher.group(1);
                  String module = callstackMatcher.group(2);
                  // Only the first matching frame is kept; once detail is set, later frames for
                  // that thread are ignored.
                  if (logcatCrashMap.containsKey(tid) && logcatCrashMap.get(tid).detail == null) {
                     logcatCrashMap.put(tid, new CrashInfoFinder.CrashLog(32768, module + ";" + address));
                  }
               }
            }
         }
      } catch (Exception e) {
         SDKLogger.normalLog("CrashInfoFinder", "fail to set native crash info. " + e.toString());
      } finally {
         SDKUtils.close(reader);
      }
   }

   // Scans AndroidRuntime logcat entries of the given process for Java crashes in command threads.
   private static void setJavaCrashInfo(String pid) {
      Pattern fatalPattern = Pattern.compile("\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.\\d{3}\\s+" + pid + "\\s+(\\d+).*FATAL EXCEPTION.*");
      BufferedReader reader = null;

      try {
         InputStream inputStream = Runtime.getRuntime().exec("logcat -v threadtime -d AndroidRuntime:E *:S").getInputStream();
         InputStreamReader streamReader = new InputStreamReader(inputStream);
         reader = new BufferedReader(streamReader);

         String line;
         while ((line = reader.readLine()) != null) {
            Matcher fatalMatcher = fatalPattern.matcher(line);
            // A FATAL EXCEPTION line opens an entry with code 32768 and no detail. Each later
            // exception line replaces the code with the one for its class name and clears detail,
            // so the last "Caused by" class decides the code.
            if (fatalMatcher.matches()) {
               int tid = Integer.parseInt(fatalMatcher.group(1));
               if (existCmdFileTids(tid)) {
                  logcatCrashMap.put(tid, new CrashInfoFinder.CrashLog(32768, null));
               }
            } else {
               Matcher exceptionMatcher = PATTERN_WHAT_EXCEPTION.matcher(line);
               if (exceptionMatcher.matches()) {
                  int tid = Integer.parseInt(exceptionMatcher.group(1));
                  if (logcatCrashMap.containsKey(tid)) {
                     int throwableCode = SDKThrowableConstants.getThrowableCode(exceptionMatcher.group(3));
                     CrashInfoFinder.CrashLog crashLog = logcatCrashMap.get(tid);
                     crashLog.errorCode = throwableCode;
                     crashLog.detail = null;
                  }
               } else {
                  Matcher callstackMatcher = PATTERN_JAVA_CALLSTACK.matcher(line);
                  if (callstackMatcher.matches()) {
                     int tid = Integer.parseInt(callstackMatcher.group(1));
                     if (logcatCrashMap.containsKey(tid)) {
                        CrashInfoFinder.CrashLog crashLog = logcatCrashMap.get(tid);
                        // A frame is stored only after an exception line has moved the code off
                        // 32768 and only while detail is empty. This keeps the first frame after
                        // the last exception line.
                        if (crashLog.errorCode != 32768 && crashLog.detail == null) {
                           crashLog.detail = callstackMatcher.group(2);
                        }
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
         SDKLogger.normalLog("CrashInfoFinder", "fail to set Java crash info." + e.toString());
      } finally {
         SDKUtils.close(reader);
      }
   }

   /**
    * Builds crash entries for the commands under one key whose thread has a logcat entry; several
    * commands on the same thread each get that thread's code and detail. Returns null when none
    * crashed, which the caller treats as nothing to report.
    */
   private static CrashEngineInfo getCrashInfo(int key, String[] commandFiles) {
      ArrayList<CrashEngineInfo.CrashInfo> crashInfos = new ArrayList<>();

      for (String commandFile : commandFiles) {
         SDKCommandManager.CommandInfo commandInfo = SDKCommandManager.getCommandInfo(commandFile);
         if (commandInfo != null) {
            try {
               int threadId = commandInfo.threadID;
               if (logcatCrashMap.containsKey(threadId)) {
                  CrashInfoFinder.CrashLog crashLog = logcatCrashMap.get(threadId);
                  if (crashLog != null) {
                     CrashEngineInfo.CrashInfo crashInfo = new CrashEngineInfo.CrashInfo(commandInfo.commandID, commandInfo.requestTime, crashLog.errorCode, crashLog.detail);
                     crashInfos.add(crashInfo);
                  }
               }
            } catch (Exception e) {
               SDKLogger.normalLog("CrashInfoFinder", "fail to get crash info. " + e.toString());
            }
         }
      }

      if (crashInfos.size() > 0) {
         return new CrashEngineInfo(key, crashInfos);
      } else {
         return null;
      }
   }

   /**
    * The command log directory, the separator and pid; newPidFile hands this directory to
    * SDKCommandManager.
    */
   static String getCommandPidDirPath(Context context) {
      String commandLogDirectory = SDKContext.getCommnandLogDirectory(context);
      StringBuilder builder = new StringBuilder();
      builder.append(commandLogDirectory);
      builder.append(File.separator);
      builder.append("pid");
      return builder.toString();
   }

   /**
    * Mutable per-thread result. errorCode begins at 32768 from a fatal line, and detail holds
    * either module;address for native crashes or a stack frame for Java ones.
    */
   static class CrashLog {
      int errorCode;
      String detail;

      CrashLog(int errorCode, String detail) {
         this.errorCode = errorCode;
         this.detail = detail;
      }
   }
}
